/*
 * Drives the home screen of the subtitle translator. It shows the chosen source and target
 * languages, the translation type and the subscription status, plus a toggle that starts or stops
 * the capture service. onViewCreated creates the two view models, fills the labels, wires the
 * click handlers, subscribes to LiveEventBus channels and checks the signed-in user's VIP expiry
 * against server time. The language and type choices live in preferences and every refresh method
 * re-reads them, so another screen updates these labels by writing a preference and posting the
 * matching event. The toggle icon mirrors serviceRunning, which is re-derived from the
 * running-service check on resume and on float-view state events.
 */
package com.mg.subtitle.module.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.base.Analytics;
import com.mg.base.AppStateManager;
import com.mg.base.AppUtils;
import com.mg.base.Logger;
import com.mg.base.PrefsManager;
import com.mg.base.http.leancloud.phone.PhoneUser;
import com.mg.subtitle.BasicApp;
import com.mg.subtitle.base.BaseFragment;
import com.mg.subtitle.module.ad.AdActivity;
import com.mg.subtitle.module.setting.SettingsActivity;
import com.mg.subtitle.module.userinfo.vip.VipViewModel;
import com.mg.subtitle.utils.SecretStore;
import com.mg.subtitle.utils.ServerTimeUtils;
import com.mg.subtitle.utils.VipUtils;
import com.mg.subtitle.web.activity.WebActivity;
import com.mg.translation.TranslateManager;
import com.mg.translation.main.CaptureServiceHelper;
import com.mg.translation.service.CaptureService;
import com.mg.translation.translate.vo.TranslateTypeVO;
import com.mg.translation.utils.AppConstants;
import com.mg.translation.utils.CropConfig;
import com.mg.translation.utils.LanguageUtils;
import com.mg.yurao.R;
import com.mg.yurao.databinding.FragmentHomeBinding;

import account.AccountManager;
import language.Language;

public class HomeFragment extends BaseFragment<FragmentHomeBinding> {

    /**
     * Cached copy of whether CaptureService is running; it drives the toggle icon and the branch
     * taken in onTranslateClick, and is overwritten by refreshServiceState.
     */
    private boolean serviceRunning = false;
    /**
     * Package-private so VipDialogListener can pass it to showVipDialog; it is null until
     * onViewCreated runs.
     */
    VipViewModel vipViewModel;

    private void onScreenAppClick( View v) {
        VipUtils.openApp(requireContext(), "com.screen.translate.google");
        Analytics.logEvent(requireContext(),"ad_screen_click");
    }

    private void onChatAppClick( View v) {
        VipUtils.openApp(requireContext(), "com.mg.chat");
        Analytics.logEvent(requireContext(),"ad_chat_click");
    }

    private void onVoiceAppClick( View v) {
        VipUtils.openApp(requireContext(), "com.subtitle.voice");
        Analytics.logEvent(requireContext(),"ad_voice_click");
    }

    private void onHelpClick(View v) {
        WebActivity.start(requireContext(), requireContext().getString(R.string.action_help), com.mg.subtitle.utils.AppConstants.youtubeShortsUrl);
    }

    private void onVipCardClick(View v) {
        showVipDialog(vipViewModel);
    }

    private void onAdClick(View v) {
        startActivity(new Intent(requireContext(), AdActivity.class));
    }

    /**
     * Stopping sets serviceRunning at once, but starting does not: after a start, the flag only
     * becomes true once refreshServiceState sees the service running, on resume or on a float-view
     * state event.
     */
    private void onTranslateClick(View v) {
        if (serviceRunning) {
            CaptureServiceHelper.stop(requireContext(), CropConfig.pendingMode);
            serviceRunning = false;
            updateToggleIcon();
        } else {
            // An empty key means no API key is stored yet, so the fragment fetches keys and
            // returns without starting capture. loadApiKey does not restart capture afterwards, so
            // the user must tap again.
            String juheKey = VipUtils.getJuheKey(requireContext());
            if (TextUtils.isEmpty(juheKey)) {
                requestApiKeyWhenReady();
                return;
            }
            String source = VipUtils.getJuheKey(requireContext());
            if (TextUtils.isEmpty(source)) {
                requestApiKeyWhenReady();
                return;
            }
            String target = VipUtils.getJuheKey(requireContext());
            if (TextUtils.isEmpty(target)) {
                requestApiKeyWhenReady();
                return;
            }
            String openID = VipUtils.getJuheKey(requireContext());
            if (TextUtils.isEmpty(openID)) {
                requestApiKeyWhenReady();
                return;
            }
            // Remaining free subtitle time; a non-VIP user with zero or less left gets the expiry
            // dialog instead of a capture start. For example, a value of 0 for a non-VIP user
            // stops here.
            long countDownInterval = SecretStore.getInstance(requireContext().getApplicationContext()).getSubtitleTime();
            if (!VipUtils.isVip(requireContext()) && countDownInterval <= 0) {
                //提示vip失效
                showVipExpireDialog(requireContext().getString(R.string.translation_vip_expire_tips), new VipDialogListener(this));
                return;
            }
            CaptureServiceHelper.start(requireContext(), CropConfig.pendingMode);
        }
    }

    /**
     * Swapping turns the current target into the new source and the current source into the new
     * target. So the target must be in the OCR-supported list and the source in the
     * translate-supported list, or nothing is written.
     */
    private void onLanguageSwapClick(View v) {
        //切换 翻译语言
        String target_language = PrefsManager.getInstance(requireContext().getApplicationContext()).getString("translate_country_language", null);
        Language old_target_language = TranslateManager.getInstance(requireContext().getApplicationContext()).getLanguage(target_language);
        int index = TranslateManager.getInstance(requireContext().getApplicationContext()).indexOfOcrSupported(target_language, false);
        if (index == -1) {
            // The toast appears only when the saved OCR type (default 2) resolves to a known type;
            // either way the method returns with the preferences unchanged.
            int type = PrefsManager.getInstance(requireContext().getApplicationContext()).getInt("ocr_type", 2);
            if (TranslateManager.getInstance(requireContext().getApplicationContext()).getOcrType(type) != null) {
                showToast(requireContext().getString(R.string.ocr_no_support_tips_str) + " " + requireContext().getString(old_target_language.getNameRes()) +
                        "," +
                        requireContext().getString(R.string.ocr_change_type_tips_str));
            }
            return;
        }
        String source_language = PrefsManager.getInstance(requireContext().getApplicationContext()).getString("source_country_language", null);
        Language old_source_language = TranslateManager.getInstance(requireContext().getApplicationContext()).getLanguage(source_language);
        int index_translate = TranslateManager.getInstance(requireContext().getApplicationContext()).indexOfTranslateSupported(source_language, false);
        if (index_translate == -1) {
            int type = PrefsManager.getInstance(requireContext().getApplicationContext()).getInt("translate_type", 2);
            TranslateTypeVO typeVO = TranslateManager.getInstance(requireContext().getApplicationContext()).getTranslateType(type);
            if (typeVO != null) {
                showToast(requireContext().getString(R.string.translate_no_support_tips_str) + " " + requireContext().getString(old_source_language.getNameRes()) +
                        "," +
                        requireContext().getString(R.string.translate_change_type_tips_str));
            }
            return;
        }
        //修改
        PrefsManager.getInstance(requireContext().getApplicationContext()).putString("source_country_language", target_language);
        PrefsManager.getInstance(requireContext().getApplicationContext()).putString("translate_country_language", source_language);
        refreshSourceLanguage();
        refreshTargetLanguage();
    }

    private void onSettingsClick(View v) {
        startActivity(new Intent(requireContext(), SettingsActivity.class));
    }

    private void onTranslateTypeClick(View v) {
        showTranslateTypeDialog();
    }

    private void onSourceLanguageClick(View v) {
        showLanguageSelectDialog(true, 0);
    }

    private void onTargetLanguageClick(View v) {
        showLanguageSelectDialog(false, 0);
    }

    public void updateToggleIcon() {
        binding.translationStartNewBtn.setImageResource(serviceRunning ? R.mipmap.open_n : R.mipmap.close_n);
    }

    /**
     * Defers loadApiKey through the base class's runWhenReady rather than calling it directly.
     */
    public void requestApiKeyWhenReady() {
        runWhenReady(() -> loadApiKey());
    }

    /**
     * Shows a loading indicator until the view model's LiveData answers. A non-null result is kept
     * both on BasicApp and in SecretStore; a null result means the fetch failed.
     */
    private void loadApiKey() {
        showLoading();
        homeViewModel.fetchApiKeys(requireContext()).observe(getViewLifecycleOwner(), apiKeyVO -> {
            dismissLoading();
            if (apiKeyVO != null) {
                BasicApp.getInstance().setApiKeyVO(apiKeyVO);
                SecretStore.getInstance(requireContext().getApplicationContext()).saveApiKeys(apiKeyVO);
                showToast(requireContext().getString(R.string.main_get_success_str));
            } else {
                // In the China region, failure offers a confirm dialog that opens the support page
                // through KefuPopupListener; elsewhere only a toast is shown.
                if (AppUtils.isChinaRegion(requireContext())) {
                    showTipWithConfirm(requireContext().getString(R.string.main_get_fail_str), requireContext().getString(R.string.vip_new_kefu_str), new KefuPopupListener(this));
                } else {
                    showToast(requireContext().getString(R.string.main_get_fail_str));
                }
            }
        });
    }

    /**
     * Assigned in onViewCreated; loadApiKey and updateVipStatus dereference it, so neither may run
     * before that.
     */
    private HomeViewModel homeViewModel;

    /**
     * A missing user only triggers a server time sync when one is not already available. A
     * permanent user never expires. Otherwise the user is expired when server time is later than
     * the user's date: server time 1000 against date 900 sets VIP false, while against date 1200
     * it sets VIP true.
     */
    public void checkUserState() {
        PhoneUser phoneUser = BasicApp.getInstance().getCurrentUser();
        if (phoneUser == null) {
            if (ServerTimeUtils.isServerTimeReady()) {
                return;
            }
            ServerTimeUtils.syncServerTime();
            return;
        }
        if (phoneUser.isPermanent()) {
            return;
        }
        if (ServerTimeUtils.isServerTimeReady()) {
            if (ServerTimeUtils.getServerTime() > phoneUser.getDate()) {
                updateVipStatus(phoneUser, false);
            } else {
                updateVipStatus(phoneUser, true);
            }
        } else {
            // Server time is not known yet, so the check waits for the LiveData; a value of 0 or
            // less counts as a failed sync and is only logged.
            ServerTimeUtils.getServerTimeLiveData().observe(getViewLifecycleOwner(), aLong -> {
                if (aLong > 0) {
                    if (ServerTimeUtils.getServerTime() > phoneUser.getDate()) {
                        updateVipStatus(phoneUser, false);
                    } else {
                        // On this deferred path a still-valid user is written only when not
                        // already VIP, which skips a redundant save and remote update.
                        if (!phoneUser.isVip()) {
                            updateVipStatus(phoneUser, true);
                        }
                    }
                } else {
                    Analytics.logEvent(requireContext(), "load_time_error");
                }
            });
        }
    }

    public void refreshServiceState() {
        serviceRunning = AppUtils.isServiceRunning(requireContext(), CaptureService.class.getName());
        updateToggleIcon();
    }

    /**
     * The user's VIP state is changed locally and saved first. The NO_AD_COUNT_CHANGE post then
     * reaches the observer registered in registerEventBusObservers, which refreshes the
     * subscription text. The remote update's result is only logged.
     */
    public void updateVipStatus(PhoneUser phoneUser, boolean status) {
        phoneUser.setVip(status);
        //更新本地信息
        AccountManager.getInstance(requireContext()).saveUser(phoneUser);
        LiveEventBus.get("NO_AD_COUNT_CHANGE", String.class).post("");
        homeViewModel.updateVipState(phoneUser.getObjectId(), status).observe(getViewLifecycleOwner(), httpResult -> {
            Logger.log("更新会员状态的结果:" + httpResult);
        });
    }

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    /**
     * The try/catch keeps a failure in VipUtils or SecretStore from breaking onResume; the label
     * is then left as it was.
     */
    public void refreshSubscriptionText() {
        if (BasicApp.getInstance() == null) {
            return;
        }
        try {
            if (VipUtils.isVip(requireContext())) {
                binding.adTimesTextview.setText(requireContext().getString(R.string.sub_state_successfull));
            } else {
                long countDownInterval = SecretStore.getInstance(requireContext().getApplicationContext()).getSubtitleTime();
                // Non-VIP users see their remaining subtitle time formatted by VipUtils, with a
                // trailing space appended.
                String expireTime = VipUtils.formatExpireTime(requireContext(), countDownInterval) + " ";
                binding.adTimesTextview.setText(expireTime);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 注册全局事件监听
     */
    public void registerEventBusObservers() {
        // Observers are tied to the view lifecycle, so they stop when the view is destroyed and
        // are registered afresh on each onViewCreated.
        LiveEventBus.get(AppConstants.SOURCE_VALUE_CHANGE_ACTION, String.class).observe(getViewLifecycleOwner(), s -> refreshSourceLanguage());
        //翻译语言监听
        LiveEventBus.get("TRANSLATE_VALUE_CHANGE", String.class).observe(getViewLifecycleOwner(), s -> refreshTargetLanguage());
        //悬浮状态监听
        LiveEventBus.get(AppConstants.FLOATVIEW_STATE_CHANGE_ACTION, Boolean.class).observe(getViewLifecycleOwner(), aBoolean -> refreshServiceState());
        //监听无广告次数变化
        LiveEventBus.get("NO_AD_COUNT_CHANGE", String.class).observe(getViewLifecycleOwner(), s -> refreshSubscriptionText());
        //监听翻译类型变化
        LiveEventBus.get("TRANSLATE_TYPE_CHANGE", String.class).observe(getViewLifecycleOwner(), s -> refreshTranslateType());
    }

    public void refreshAllLabels() {
        refreshSourceLanguage();
        refreshTargetLanguage();
        refreshTranslateType();
    }

    /**
     * An unknown or missing preference yields a null language, and the label then keeps its
     * previous text; the same holds for the target and translation-type refreshes below.
     */
    public void refreshSourceLanguage() {
        String source_language = PrefsManager.getInstance(requireContext().getApplicationContext()).getString("source_country_language", null);
        Language language = TranslateManager.getInstance(requireContext().getApplicationContext()).getLanguage(source_language);
        if (language != null) {
            String label = requireContext().getString(language.getNameRes());
            // Languages that LanguageUtils treats as auto Latin get a suffix so the label shows
            // that variant.
            if (LanguageUtils.isAutoLatin(language)) {
                label = label + " (" + requireContext().getString(R.string.auto_latin_str) + ")";
            }
            binding.mainTranslationSourceTextview.setText(label);
        }
    }

    public void refreshTargetLanguage() {
        String target_language = PrefsManager.getInstance(requireContext().getApplicationContext()).getString("translate_country_language", null);
        Language language = TranslateManager.getInstance(requireContext().getApplicationContext()).getLanguage(target_language);
        if (language != null) {
            String label = requireContext().getString(language.getNameRes());
            binding.mainTranslationToTextview.setText(label);
        }
    }

    public void refreshTranslateType() {
        // Type 2 is the fallback when no translation type has been saved.
        int type = PrefsManager.getInstance(requireContext().getApplicationContext()).getInt("translate_type", 2);
        TranslateTypeVO translateTypeVO = TranslateManager.getInstance(requireContext().getApplicationContext()).getTranslateType(type);
        if (translateTypeVO != null) {
            binding.translationTypeTextview.setText(translateTypeVO.getName());
        }
    }

    /**
     * The VIP image and the remove-ad text both open the VIP dialog; the result layout opens
     * settings.
     */
    public void bindClickListeners() {
        binding.imageViewVip.setOnClickListener(v -> {
            onVipCardClick(v);
        });
        binding.imageViewInfo.setOnClickListener(v -> {
            onHelpClick(v);
        });
        binding.adViewLayout.setOnClickListener(v -> {
            onScreenAppClick(v);
        });
        binding.chatViewLayout.setOnClickListener(v -> {
            onChatAppClick(v);
        });
        binding.voiceViewLayout.setOnClickListener(v -> {
            onVoiceAppClick(v);
        });
        binding.translationStartNewBtn.setOnClickListener(v -> {
            onTranslateClick(v);
        });
        binding.watchVideoTextview.setOnClickListener(v -> {
            onAdClick(v);
        });
        binding.removeAdTextview.setOnClickListener(v -> {
            onVipCardClick(v);
        });
        binding.mainCenterView.setOnClickListener(v -> {
            onLanguageSwapClick(v);
        });
        binding.mainTranslateLayout.setOnClickListener(v -> {
            onTranslateTypeClick(v);
        });
        binding.mainResultLayout.setOnClickListener(v -> {
            onSettingsClick(v);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Ads are switched off through BasicApp whenever this screen resumes.
        BasicApp.getInstance().setAdEnabled(false);
        refreshSubscriptionText();
        refreshServiceState();
        // The app state refresh runs only when the fragment is actually visible, not merely
        // resumed.
        if (isVisible()) {
            AppStateManager.getInstance(requireContext()).refresh();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both view models must exist before checkUserState, which can reach updateVipStatus and
        // homeViewModel synchronously. Observers are registered first so the NO_AD_COUNT_CHANGE
        // post from that path updates the subscription label.
        homeViewModel = new ViewModelProvider(getViewModelStore(), getDefaultViewModelProviderFactory()).get(HomeViewModel.class);
       vipViewModel = new ViewModelProvider(getViewModelStore(), getDefaultViewModelProviderFactory()).get(VipViewModel.class);
        markLoaded();
        refreshAllLabels();
        bindClickListeners();
        registerEventBusObservers();
        checkUserState();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void markLoaded() {
        super.markLoaded();
        binding.mainSourceView.setOnClickListener(v -> onSourceLanguageClick(v));
        binding.mainToView.setOnClickListener(v -> onTargetLanguageClick(v));
    }
}
