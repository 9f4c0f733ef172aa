/*
 * Full-screen host activity with a transparent status bar that shows MineFragment, created with
 * true, in the content container.
 */
package com.mg.subtitle.module.userinfo.my;

import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.mg.base.R;
import com.mg.subtitle.base.BaseDialogActivity;
import com.mg.yurao.databinding.ActivityBaseFullBinding;

public class MyActivity extends BaseDialogActivity<ActivityBaseFullBinding> {

    @Override
    protected int getLayoutId() {
        return com.mg.yurao.R.layout.activity_base_full;
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).transparentStatusBar().init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager restores its fragment, so a new one is added only
        // on first creation to avoid two copies.
        if (savedInstanceState == null) {
            MineFragment fragment = MineFragment.newInstance(true);
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.content, fragment)
                    .commit();
        }
    }

}
