/*
 * Dialog action shown when no speech recognizer is installed: confirming asks VipUtils to open the
 * app with the given package name, and cancelling does nothing.
 */
package com.mg.subtitle.module.image;

import com.mg.subtitle.module.pop.CommonDialog;
import com.mg.subtitle.utils.VipUtils;

class GoogleSearchListener implements CommonDialog.ActionListener {
    final TextTranslateFragment fragment;

    GoogleSearchListener(TextTranslateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        VipUtils.openApp(
                fragment.requireContext(),
                "com.google.android.googlequicksearchbox");
    }

    @Override
    public void onCancel() {
    }
}
