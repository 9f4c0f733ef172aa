/*
 * Handles the VIP expiry dialog shown by HomeFragment.onTranslateClick: one choice opens the VIP
 * purchase dialog with the fragment's vipViewModel, the other opens AdActivity, the same screen
 * the fragment's watch-video text opens.
 */
package com.mg.subtitle.module.home;

import android.content.Intent;

import com.mg.subtitle.dialog.VipExpireDialog;
import com.mg.subtitle.module.ad.AdActivity;

class VipDialogListener implements VipExpireDialog.Listener {
    final HomeFragment homeFragment;

    VipDialogListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onVipOpen() {
        homeFragment.showVipDialog(homeFragment.vipViewModel);
    }

    @Override
    public void onWatchVideo() {
        homeFragment.startActivity(new Intent(homeFragment.requireContext(), AdActivity.class));
    }
}
