/*
 * Hosts the about screen: it uses the shared base layout, titles the toolbar, places an
 * AboutFragment in the settings container and sets a light status bar with dark icons.
 */
package com.mg.subtitle.module.setting.about;

import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.mg.subtitle.base.BaseDialogActivity;
import com.mg.yurao.R;
import com.mg.yurao.databinding.ActivityBaseBinding;

public class AboutActivity extends BaseDialogActivity<ActivityBaseBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar(binding.topHead.toolbar, getString(R.string.action_about));
        // The fragment is added only on a fresh start, because after recreation the fragment
        // manager restores the one already there.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.settings, new AboutFragment()).commit();
        }
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).statusBarColor(R.color.color_f5f9fC).statusBarDarkFont(true,0.2f).init();
    }
}
