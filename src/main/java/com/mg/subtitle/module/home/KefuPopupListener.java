/*
 * Handles the two buttons of the fetch-failure dialog shown by HomeFragment.loadApiKey: confirming
 * opens a fixed support web page in WebActivity, titled with the support string, and cancelling
 * does nothing.
 */
package com.mg.subtitle.module.home;

import com.mg.subtitle.module.pop.CommonDialog;
import com.mg.subtitle.web.activity.WebActivity;
import com.mg.yurao.R;

class KefuPopupListener implements CommonDialog.ActionListener {
    final HomeFragment homeFragment;

    KefuPopupListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onConfirm() {
        WebActivity.start(homeFragment.requireContext(), homeFragment.requireContext().getString(R.string.vip_new_kefu_str), "https://support.example/contact");
    }

    @Override
    public void onCancel() {

    }
}
