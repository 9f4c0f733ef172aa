/*
 * Hosts AccountFragment inside the shared base layout. onCreate sets the toolbar title, adds the
 * fragment only on first creation and turns on the up arrow; initImmersionBar gives a light status
 * bar with dark icons.
 */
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
        // Skipping the transaction on restore avoids adding a second AccountFragment over the one
        // the fragment manager re-creates on its own.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.settings, new AccountFragment())
                    .commit();
        }
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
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
