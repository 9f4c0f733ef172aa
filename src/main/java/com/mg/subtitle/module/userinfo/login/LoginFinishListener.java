/*
 * Closes the login activity when the post-registration tip dialog ends, whether the user confirms
 * or cancels.
 */
package com.mg.subtitle.module.userinfo.login;

import com.mg.subtitle.module.pop.CommonDialog;

class LoginFinishListener implements CommonDialog.ActionListener {
    final LoginActivity loginActivity;

    LoginFinishListener(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public void onConfirm() {
        loginActivity.finish();
    }

    @Override
    public void onCancel() {
        loginActivity.finish();
    }
}
