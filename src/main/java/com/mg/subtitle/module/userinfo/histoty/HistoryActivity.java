/*
 * Hosts HistoryFragment in the shared base layout, with a history toolbar title and a light status
 * bar with dark icons. The fragment is created for CropConfig.pendingMode, which it reads back
 * from its "flag" argument.
 */
package com.mg.subtitle.module.userinfo.histoty;

import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.mg.subtitle.base.BaseDialogActivity;
import com.mg.translation.utils.CropConfig;
import com.mg.yurao.R;
import com.mg.yurao.databinding.ActivityBaseBinding;

public class HistoryActivity extends BaseDialogActivity<ActivityBaseBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar(binding.topHead.toolbar, getString(R.string.history_title_str));
        // Only on first creation; after a restore the fragment manager re-creates the fragment
        // with its saved arguments.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.settings, HistoryFragment.newInstance(CropConfig.pendingMode))
                    .commit();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base;
    }


    @Override
    protected void initImmersionBar() {

        ImmersionBar.with(this)
                .statusBarColor(R.color.color_f5f9fC)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }
}
