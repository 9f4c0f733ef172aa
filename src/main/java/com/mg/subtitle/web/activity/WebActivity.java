/*
 * A dialog-style screen that hosts a WebFragment. Callers use start, which packs the title, URL
 * and openExternal flag into intent extras. onCreate reads those extras back and passes them to
 * the fragment. The extra keys must match the ones WebFragment reads from its own arguments.
 */
package com.mg.subtitle.web.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.mg.subtitle.base.BaseDialogActivity;
import com.mg.subtitle.web.fragment.WebFragment;
import com.mg.yurao.R;
import com.mg.yurao.databinding.WebActivityBinding;

public class WebActivity extends BaseDialogActivity<WebActivityBinding> {

    /**
     * Defaults openExternal to true, so the activity is launched with FLAG_ACTIVITY_NEW_TASK.
     */
    public static void start(Context context, String webTitle, String webUrl) {
        start(context, webTitle, webUrl, true);
    }

    public static void start(Context context, String webTitle, String webUrl, boolean openExternal) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(context, WebActivity.class);
        intent.putExtra("start_web_title", webTitle);
        intent.putExtra("start_web_url", webUrl);
        intent.putExtra("start_web_isskip", openExternal);
        // NEW_TASK lets a non-activity context start this screen. SINGLE_TOP reuses an instance
        // that is already on top instead of stacking a duplicate.
        if (openExternal) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }
        context.startActivity(intent);
    }

    public void setToolbarTitle(String title) {
        binding.webContainer.toolbar.setTitle(title);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initToolbar(binding.webContainer.toolbar, null);
        // These defaults stay in place when the intent has no extras, so the fragment gets empty
        // strings and openExternal true.
        String title = "", url = "";
        boolean openExternal = true;

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            title = bundle.getString("start_web_title");
            url = bundle.getString("start_web_url");
            openExternal = bundle.getBoolean("start_web_isskip", true);
        }

        // Adds the fragment only on first creation. After recreation the fragment manager restores
        // the existing fragment, so adding it again here would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.settings, WebFragment.newInstance(title, url, openExternal))
                    .commit();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).statusBarColor(R.color.color_f5f9fC).statusBarDarkFont(true, 0.2f).init();
    }

}
