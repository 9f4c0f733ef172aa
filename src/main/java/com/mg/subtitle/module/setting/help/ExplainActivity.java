/*
 * Hosts the help screen: it shows an ExplainFragment in the shared base layout under the help
 * title, enables the up arrow, finishes itself when that arrow is pressed and sets a white status
 * bar.
 */
package com.mg.subtitle.module.setting.help;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.gyf.immersionbar.ImmersionBar;
import com.mg.subtitle.base.BaseDialogActivity;
import com.mg.yurao.R;
import com.mg.yurao.databinding.ActivityBaseBinding;

public class ExplainActivity extends BaseDialogActivity<ActivityBaseBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar(binding.topHead.toolbar, getString(R.string.action_help));
        // The fragment is added only on first creation, since after a restore the fragment manager
        // already holds it.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.settings, new ExplainFragment()).commit();
        }

        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {//显示返回键
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The up arrow arrives as the android.R.id.home item. It is handled by finishing and
        // returning true, and every other item goes to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).statusBarColor(com.mg.base.R.color.white).statusBarDarkFont(true, 0.2f).init();
    }
}
