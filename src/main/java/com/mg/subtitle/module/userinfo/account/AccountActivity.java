package com.mg.subtitle.module.userinfo.account;

import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.mg.subtitle.base.BaseDialogActivity;
import com.mg.yurao.R;
import com.mg.yurao.databinding.ActivityBaseBinding;

public class AccountActivity extends BaseDialogActivity<ActivityBaseBinding> {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar(binding.topHead.toolbar, getString(R.string.userinfo_new_account_str));
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .u()
                    .C(R.id.settings, new AccountFragment())
                    .q();
        }
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.S(true);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base;
    }


    @Override
    protected void initImmersionBar() {

        ImmersionBar.with(this)
                .H2(R.color.color_f5f9fC)
                .V2(true, 0.2f)
                .b1();
    }
}
