/*
 * Listener for the buy-error tip. Confirm opens WebActivity on a fixed page, titled with the
 * vip_new_kefu_str string; cancel does nothing.
 */
package com.mg.subtitle.base;

import com.mg.subtitle.module.pop.CommonDialog;
import com.mg.subtitle.web.activity.WebActivity;
import com.mg.yurao.R;

class KefuListener implements CommonDialog.ActionListener {
    /**
     * Read only when confirm is pressed. requireContext() needs the fragment to still be attached
     * at that moment.
     */
    final BaseFragment fragment;

    KefuListener(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        WebActivity.start(fragment.requireContext(), fragment.requireContext().getString(R.string.vip_new_kefu_str),
                "https://work.weixin.qq.com/kfid/YOUR_KFID");
    }

    @Override
    public void onCancel() {

    }
}
