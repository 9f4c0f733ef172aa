/*
 * Dialog action for a failed API-key fetch. Confirming opens an in-app web page titled with the
 * customer-service string, and cancelling does nothing.
 */
package com.mg.subtitle.module.image;

import com.mg.subtitle.module.pop.CommonDialog;
import com.mg.subtitle.web.activity.WebActivity;
import com.mg.yurao.R;

class CustomerServiceListener implements CommonDialog.ActionListener {
    final TextTranslateFragment fragment;

    CustomerServiceListener(TextTranslateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        // requireContext throws once the fragment is detached, so confirm only works while the
        // fragment is still attached.
        WebActivity.start(
                fragment.requireContext(),
                fragment.requireContext().getString(
                        R.string.vip_new_kefu_str
                ),
                "https://work.weixin.qq.com/kfid/YOUR_KF_ID"
        );
    }

    @Override
    public void onCancel() {
    }
}
