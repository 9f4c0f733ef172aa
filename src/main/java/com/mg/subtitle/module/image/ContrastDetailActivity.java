/*
 * Shows a TextTranslateFragment filled with the joined source and translated texts that arrive as
 * the "source" and "dest" extras. It uses the same dialog style and white status bar as the
 * comparison screen, and pressing the up arrow closes it and returns to the caller.
 */
package com.mg.subtitle.module.image;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.gyf.immersionbar.ImmersionBar;
import com.mg.subtitle.base.BaseDialogActivity;
import com.mg.yurao.R;
import com.mg.yurao.databinding.ActivityBaseBinding;

public class ContrastDetailActivity extends BaseDialogActivity<ActivityBaseBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base;
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColor(com.mg.base.R.color.white)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar(binding.topHead.toolbar, getString(R.string.action_text));

        // Either string is null when the caller did not supply that extra, and it is forwarded as
        // is.
        String source = getIntent().getStringExtra("source");
        String dest = getIntent().getStringExtra("dest");
        // Runs only on a fresh start, so a restored fragment keeps its state instead of being
        // replaced.
        if (savedInstanceState == null) {
            TextTranslateFragment fragment = TextTranslateFragment.newInstanceWithParams(true, source, dest);
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.settings, fragment)
                    .commit();
        }

        // getSupportActionBar returns null when no action bar is installed, hence the guard.
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Only the up arrow is handled here; every other item goes to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
