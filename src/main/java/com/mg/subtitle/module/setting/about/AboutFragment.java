/*
 * Shows the about page, where three rows open customer service, the service agreement and the
 * privacy agreement, and a text view shows the app version. onViewCreated calls super first, then
 * initViews, then markLoaded, because initViews reads binding. Each handler picks its page or mail
 * action only when its row is tapped.
 */
package com.mg.subtitle.module.setting.about;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mg.base.AppUtils;
import com.mg.subtitle.base.BaseFragment;
import com.mg.subtitle.utils.AppConstants;
import com.mg.subtitle.utils.VipUtils;
import com.mg.subtitle.web.activity.WebActivity;
import com.mg.yurao.R;
import com.mg.yurao.databinding.AboutFragmentBinding;

public class AboutFragment extends BaseFragment<AboutFragmentBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.about_fragment;
    }

    /**
     * Outside the China region a mail to customer service is started. Inside it, the service page
     * opens in WebActivity instead.
     */
    private void onCustomerServiceClick(View view) {
        if (!AppUtils.isChinaRegion(requireContext())) {
            VipUtils.openFeedbackEmail(requireContext());
        } else {
            WebActivity.start(requireContext(), requireContext().getString(R.string.vip_new_kefu_str),
                    "https://work.weixin.qq.com/kfid/YOUR_KFID");
        }
    }

    private void onServiceAgreementClick(View view) {
        WebActivity.start(getContext(), getString(R.string.welcome_service_str), AppConstants.payAgreeUrl);
    }

    private void onPrivacyAgreementClick(View view) {
        WebActivity.start(getContext(), getString(R.string.welcome_privacy_str), AppConstants.payPrivacyUrl);
    }

    /**
     * Returns a new fragment with no arguments; AboutActivity builds its own instance with the
     * constructor instead.
     */
    public static AboutFragment newInstance() {
        return new AboutFragment();
    }

    /**
     * Binds each row to its handler. The handlers call requireContext only at tap time, so the
     * fragment must still be attached when a row is tapped.
     */
    public void initViews() {

        binding.layoutHelp.setOnClickListener(this::onCustomerServiceClick);
        binding.layoutUserAgreement.setOnClickListener(this::onServiceAgreementClick);
        binding.layoutPrivacyAgreement.setOnClickListener(this::onPrivacyAgreementClick);
        // This is the same AppUtils.getVersionName value that the feedback upload stores.
        binding.versionText.setText(AppUtils.getVersionName(requireContext()));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Base setup runs first, so binding is ready before initViews wires the rows and fills the
        // version text.
        super.onViewCreated(view, savedInstanceState);
        initViews();
        markLoaded();
    }
}
