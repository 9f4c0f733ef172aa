/*
 * Hosts SettingsFragment in the settings container under a toolbar titled with the settings
 * string, with a light status bar and dark status icons.
 */
package com.mg.subtitle.module.setting;

import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.mg.subtitle.base.BaseDialogActivity;
import com.mg.yurao.R;
import com.mg.yurao.databinding.ActivityBaseBinding;

/**
 * 设置Activity
 */
public class SettingsActivity extends BaseDialogActivity<ActivityBaseBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base;
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).statusBarColor(R.color.color_f5f9fC).statusBarDarkFont(true, 0.2f).init();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar(binding.topHead.toolbar, getString(R.string.action_settings));
        // On recreation, the fragment manager restores the existing fragment, so adding another
        // here would stack a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.settings, new SettingsFragment())
                    .commit();
        }
    }
}
