/*
 * Both callbacks are empty, so confirming or cancelling the welfare success tip triggers no
 * further action.
 */
package com.mg.subtitle.module.userinfo.account;

import com.mg.subtitle.module.pop.CommonDialog;

class WelfareSuccessListener implements CommonDialog.ActionListener {
    final AccountFragment fragment;

    WelfareSuccessListener(AccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {

    }

    @Override
    public void onCancel() {

    }
}
