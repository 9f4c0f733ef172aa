package com.mg.subtitle.module.userinfo.invite;

import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.mg.base.R;
import com.mg.subtitle.base.BaseDialogActivity;
import com.mg.yurao.databinding.ActivityBaseFullBinding;

/**
 * Full-screen host for InviteFragment with a transparent status bar. The fragment is added to the
 * content container only on first creation, because after recreation the FragmentManager restores
 * it.
 */
public class InviteActivity extends BaseDialogActivity<ActivityBaseFullBinding> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content, new InviteFragment())
                    .commit();
        }
    }

    @Override
    protected int getLayoutId() {
        return com.mg.yurao.R.layout.activity_base_full;
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).transparentStatusBar().init();
    }
}
