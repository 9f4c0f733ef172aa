/*
 * Hosts the feedback screen: it uses the shared base layout, sets the toolbar title, adds a
 * FeedbackFragment to the settings container on first creation only, turns on the action bar's up
 * arrow and sets a light status bar.
 */
package com.mg.subtitle.module.setting.feedback;

import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.mg.subtitle.base.BaseDialogActivity;
import com.mg.yurao.R;
import com.mg.yurao.databinding.ActivityBaseBinding;

public class FeedbackActivity extends BaseDialogActivity<ActivityBaseBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar(binding.topHead.toolbar, getString(R.string.action_facebook));
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.settings, new FeedbackFragment()).commit();
        }

        // getSupportActionBar can return null when no action bar is installed, so the up arrow is
        // enabled only when one exists.
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {//显示返回键
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * 初始化沉浸式
     */
    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.color_f5f9fC)
                .statusBarDarkFont(true,0.2f)
                .init();
    }
}
