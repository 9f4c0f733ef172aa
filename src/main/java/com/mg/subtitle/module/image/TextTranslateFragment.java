/*
 * Text translation screen where the user types or dictates source text, translates it with
 * TranslateManager and can copy or hear the result. The source and target language codes and the
 * translation type are kept in PrefsManager. This screen and bus events change those prefs, and
 * the labels are re-read from them. If no API key is stored, translating first offers a dialog
 * that fetches keys through CloudDataViewModel. A stored counter of finished translations decides
 * when ads are preloaded and shown to users who are not VIP. onViewCreated wires the view model,
 * observers, labels, listeners, an optional automatic translation and speech output, in that
 * order.
 */
package com.mg.subtitle.module.image;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import offline.OfflineModelDownloader;

import translate.TranslateCallback;
import translate.TranslateResult;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.ad_module.interstitial.InterstitialManager;
import com.mg.ad_module.video.RewardVideoManager;
import com.mg.base.Analytics;
import com.mg.base.AppUtils;
import com.mg.base.Logger;
import com.mg.base.PrefsManager;
import com.mg.base.vo.ApiKeyVO;
import com.mg.subtitle.BasicApp;
import com.mg.subtitle.base.BaseFragment;
import com.mg.subtitle.module.CloudDataViewModel;
import com.mg.subtitle.module.pop.CommonDialog;
import com.mg.subtitle.utils.SecretStore;
import com.mg.subtitle.utils.VipUtils;
import com.mg.translation.TranslateManager;
import com.mg.translation.translate.vo.TranslateTypeVO;
import com.mg.translation.utils.AppConstants;
import com.mg.translation.utils.LocaleMapper;
import com.mg.translation.utils.SpeechPlayer;
import com.mg.yurao.R;
import com.mg.yurao.databinding.FragmentTextBinding;

import java.util.ArrayList;
import java.util.List;

import language.Language;

public class TextTranslateFragment extends BaseFragment<FragmentTextBinding> {
    /**
     * Starts as the "source" argument, then is overwritten with the input field's text on each
     * translate tap. translateText reads this field, not the input field, so it must be set before
     * that call.
     */
    private String sourceText;
    /**
     * Preset result from the "dest" argument. When it is non-empty it is shown as the result and
     * the automatic translation in onViewCreated is skipped.
     */
    private String destText;
    private boolean hideTitle;
    /**
     * At most one download dialog is kept. showOfflineModelDownloadDialog dismisses the previous
     * one before creating a new one.
     */
    private CommonDialog downloadDialog;

    /**
     * Created in onViewCreated. observeApiKey depends on it, so no key fetch may start before the
     * view exists.
     */
    private CloudDataViewModel viewModel;

    // Translations counted before ads are preloaded and shown
    private final int maxTranslationCount = 80;
    /**
     * Registered while the fragment is constructed, as the Activity Result API requires
     * registration before the fragment is started. Results arrive in onSpeechResult.
     */
    ActivityResultLauncher<Intent> speechLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            this::onSpeechResult
    );

    /**
     * Null when speech output was never set up, when setup failed, or when the chosen language was
     * unsupported. onSpeakClick then uses SpeechPlayer instead.
     */
    private TextToSpeech textToSpeech;

    /**
     * Uses the input field's window token, so it works whichever view currently has focus in that
     * window.
     */
    public void hideKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(binding.translationResultSourceTextView.getWindowToken(), 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_text;
    }

    /**
     * Observers are tied to the view lifecycle. The payload strings are ignored: each event
     * only re-reads prefs, refreshes a label or icon, and clears a result that may no longer
     * match.
     */
    public void observeLiveEvents() {
        // Each observer is bound to the view lifecycle owner, so it stops when the view is
        // destroyed and is added again for a new view.
        LiveEventBus.get(AppConstants.TEXT_OCR_VALUE_CHANGE_ACTION, String.class).observe(getViewLifecycleOwner(), this::onSourceLanguageChanged);
        LiveEventBus.get("TEXT_TRANSLATE_VALUE_CHANGE", String.class).observe(getViewLifecycleOwner(), this::onTargetLanguageChanged);
        LiveEventBus.get("TRANSLATE_TYPE_CHANGE", String.class).observe(getViewLifecycleOwner(), this::onTranslateTypeChanged);
    }

    /**
     * A missing code (null default) or one TranslateManager does not know leaves the current label
     * text unchanged.
     */
    public void updateSourceLanguageLabel() {
        String sourceCode = PrefsManager.getInstance(requireContext().getApplicationContext()).getString("text_source_country_language", null);
        Language language = TranslateManager.getInstance(requireContext().getApplicationContext()).getLanguage(sourceCode);
        if (language != null) {
            binding.textTranslationSourceTextView.setText(requireContext().getString(language.getNameRes()));
        }
    }

    /**
     * Runs from onViewCreated before bindClickListeners. It puts back any source text from the
     * arguments and refreshes the two language labels and the type icon from prefs.
     */
    @Override
    public void markLoaded() {
        super.markLoaded();

        if (!TextUtils.isEmpty(sourceText)) {
            binding.translationResultSourceTextView.setText(sourceText);
            // Puts the cursor after the restored text, for example at position 5 for "hello", so
            // further typing appends.
            binding.translationResultSourceTextView.setSelection(sourceText.length());
        }
        // The boolean passed to showLanguageSelectDialog is true for the source side and false for
        // the target side.
        binding.textTranslationSourceTextView.setOnClickListener(this::onSourceLanguageClick);

        binding.textTranslationToTextView.setOnClickListener(this::onTargetLanguageClick);

        updateSourceLanguageLabel();
        updateTargetLanguageLabel();
        updateTranslateTypeIcon();
    }

    /**
     * Initialization is asynchronous. The field is non-null right away, and onTtsInitialized
     * clears it later if the engine fails. An engine from an earlier view is shut down first.
     */
    public void initTextToSpeech() {
        if (textToSpeech != null) {
            textToSpeech.shutdown();
        }
        textToSpeech = new TextToSpeech(requireContext(), this::onTtsInitialized);
    }

    /**
     * Same lookup as the source label, but with the target key.
     */
    public void updateTargetLanguageLabel() {
        String targetCode =
                PrefsManager.getInstance(requireContext().getApplicationContext()).getString("text_translate_country_language", null);
        Language language = TranslateManager.getInstance(requireContext().getApplicationContext()).getLanguage(targetCode);
        if (language != null) {
            binding.textTranslationToTextView.setText(requireContext().getString(language.getNameRes()));
        }
    }

    public void updateTranslateTypeIcon() {
        // With no stored type the flag defaults to 2. The returned type is used without a null
        // check, so the stored flag must map to a known type.
        int translateTypeFlag = PrefsManager.getInstance(requireContext().getApplicationContext()).getInt("translate_type", 2);
        TranslateTypeVO translateType = TranslateManager.getInstance(requireContext().getApplicationContext()).getTranslateType(translateTypeFlag);
        binding.translationTypeImageView.setImageResource(translateType.getImageRes());
    }

    /**
     * The toolbar is hidden once here and is never shown again for this view.
     */
    public void bindClickListeners() {
        if (hideTitle) {
            binding.toolbar.setVisibility(View.GONE);
        }

        binding.copyImageView.setOnClickListener(this::onCopySourceClick);

        // The clear icon is visible only while the input is non-empty. Emptying the input by any
        // means, including the clear button, also empties the result.
        binding.translationResultSourceTextView.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                if (charSequence.toString().length() > 0) {
                    binding.sourceClearImageView.setVisibility(View.VISIBLE);
                } else {
                    binding.sourceClearImageView.setVisibility(View.GONE);
                }
            }

            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(editable.toString())) {
                    // Removes a result that no longer belongs to any input.
                    binding.translationResultTranslateTextView.setText("");
                }
            }

            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }
        });
        binding.translationResultCopyBtn.setOnClickListener(this::onCopyResultClick);

        binding.sourceClearImageView.setOnClickListener(this::onClearInputClick);

        binding.textTranslationBtn.setOnClickListener(this::onTranslateClick);

        binding.translationTypeImageView.setOnClickListener(this::onTranslateTypeClick);

        binding.textMainCenterImageView.setOnClickListener(this::onSwapLanguagesClick);

        binding.voiceTypeImageView.setOnClickListener(this::onVoiceInputClick);

        binding.speedTypeImageView.setOnClickListener(this::onSpeakClick);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (textToSpeech != null) {
            if (textToSpeech.isSpeaking()) {
                textToSpeech.stop();
            }
            textToSpeech.shutdown();
        }
    }

    private void onSourceLanguageChanged(String str) {
        this.updateSourceLanguageLabel();
        // The old result was produced for the previous language pair, so it is cleared.
        binding.translationResultTranslateTextView.setText("");
    }

    private void onTargetLanguageChanged(String str) {
        this.updateTargetLanguageLabel();
        binding.translationResultTranslateTextView.setText("");
    }

    private void onTranslateTypeChanged(String str) {
        this.updateTranslateTypeIcon();
    }

    private void onSourceLanguageClick(View view) {
        this.showLanguageSelectDialog(true, 1);
    }

    private void onTargetLanguageClick(View view) {
        this.showLanguageSelectDialog(false, 1);
    }

    private void onCopySourceClick(View view) {
        AppUtils.copyToClipboard(requireContext(), binding.translationResultSourceTextView.getText().toString());
        showToast(requireContext().getString(R.string.translate_copy_str));
    }

    private void onCopyResultClick(View view) {
        AppUtils.copyToClipboard(requireContext(), binding.translationResultTranslateTextView.getText().toString());
        showToast(requireContext().getString(R.string.translate_copy_str));
    }

    /**
     * The text watcher reacts to this: it hides the clear icon and empties the result.
     */
    private void onClearInputClick(View view) {
        binding.translationResultSourceTextView.setText("");
    }

    /**
     * Needs non-empty input. Without a stored key it only starts the key dialog. onApiKeyLoaded
     * stores the key but does not translate, so the user must tap translate again.
     */
    private void onTranslateClick(View view) {
        sourceText = binding.translationResultSourceTextView.getText().toString();
        if (TextUtils.isEmpty(sourceText)) {
            this.showToast(this.getResources().getString(R.string.result_edittext_empty_str));
            return;
        }
        this.hideKeyboard();
        if (TextUtils.isEmpty(VipUtils.getJuheKey(requireContext()))) {
            startApiKeyLoad();
        } else {
            // The analytics event is logged only when a translation actually starts.
            Analytics.logEvent(requireContext(), "text_translate");
            translateText();
        }
    }

    private void onTranslateTypeClick(View view) {
        this.showTranslateTypeDialog();
    }

    /**
     * Swaps the two stored codes, so source "en" with target "fr" becomes source "fr" with target
     * "en". A null code is swapped as well, and that label then keeps its old text.
     */
    private void onSwapLanguagesClick(View v) {
        String sourceCode = PrefsManager.getInstance(requireContext().getApplicationContext()).getString("text_source_country_language", null);
        String targetCode = PrefsManager.getInstance(requireContext().getApplicationContext()).getString("text_translate_country_language", null);
        PrefsManager.getInstance(requireContext().getApplicationContext()).putString("text_source_country_language", targetCode);
        PrefsManager.getInstance(requireContext().getApplicationContext()).putString("text_translate_country_language", sourceCode);
        this.updateSourceLanguageLabel();
        this.updateTargetLanguageLabel();
        binding.translationResultTranslateTextView.setText("");
    }

    private void onVoiceInputClick(View view) {
        // If no recognizer activity exists, a tip dialog is shown whose confirm action opens
        // another app through GoogleSearchListener.
        if (this.isVoiceRecognitionAvailable()) {
            String sourceCode = PrefsManager.getInstance(requireContext().getApplicationContext()).getString("text_source_country_language", null);
            Language language = TranslateManager.getInstance(requireContext()).getLanguage(sourceCode);
            // Without a known source language there is no speech language tag to send.
            if (language == null) {
                this.showToast(requireContext().getString(R.string.voice_error_tips));
                return;
            }
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, language.getSpeechLanguageTag());
            // Only one result is requested, and onSpeechResult reads only the first.
            intent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 1);
            try {
                speechLauncher.launch(intent);
            } catch (Exception e) {
                e.printStackTrace();
                showToast(requireContext().getString(R.string.voice_error_tips));
            }
        } else {
            this.showTipDialog(
                    requireContext().getString(R.string.conversation_invalid_str),
                    requireContext().getString(R.string.task_download_str),
                    null,
                    new GoogleSearchListener(TextTranslateFragment.this));
        }
    }

    /**
     * Speaks the trimmed result in the target language. Empty text or an unknown target code does
     * nothing. The system engine is used when present, and SpeechPlayer otherwise.
     */
    private void onSpeakClick(View view) {
        String text = binding.translationResultTranslateTextView.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        String targetCode = PrefsManager.getInstance(requireContext().getApplicationContext()).getString("text_translate_country_language", null);
        Language language = TranslateManager.getInstance(requireContext().getApplicationContext()).getLanguage(targetCode);
        if (language == null) {
            return;
        }

        if (this.textToSpeech == null) {
            SpeechPlayer.getInstance(requireContext().getApplicationContext()).speakInLanguage(text, language, message -> this.onSpeechPlayerError(message));
        } else {
            // Switching the language each time keeps speech matched to the current target even
            // after a swap.
            int result = this.textToSpeech.setLanguage(LocaleMapper.toLocale(language));
            // Language missing or not supported by the system engine
            boolean unsupported = (
                    result == TextToSpeech.LANG_MISSING_DATA
                            || result == TextToSpeech.LANG_NOT_SUPPORTED
            );

            if (unsupported) {
                // The engine is released and dropped for the rest of this view's life, so later
                // taps go straight to SpeechPlayer.
                this.textToSpeech.shutdown();
                this.textToSpeech = null;
                SpeechPlayer.getInstance(requireContext().getApplicationContext()).speakInLanguage(text, language, message -> this.onSpeechFallbackError(message));
            } else {
                // Reached only when textToSpeech was non-null at the branch above.
                final TextToSpeech ttsInstance = this.textToSpeech;
                if (ttsInstance != null) {
                    ttsInstance.setPitch(1f);
                    // QUEUE_FLUSH cuts off any speech still playing. The current time serves as
                    // the utterance id, so each tap gets its own id.
                    ttsInstance.speak(text, TextToSpeech.QUEUE_FLUSH, null, String.valueOf(System.currentTimeMillis()));
                }
            }
        }
    }

    private void onTtsInitialized(int status) {
        // Only failure needs handling. On success the engine created in initTextToSpeech stays in
        // the field.
        if (status != TextToSpeech.SUCCESS) {
            // A failure reported from inside the constructor comes before textToSpeech is set.
            if (this.textToSpeech != null) {
                this.textToSpeech.shutdown();
            }
            this.textToSpeech = null;
        }
    }

    private void onSpeechPlayerError(String text) {
        showToast(text);
    }

    private void onSpeechFallbackError(String text) {
        showToast(text);
    }

    /**
     * Puts the first recognized phrase in the input field without translating it. Any result other
     * than RESULT_OK, including the user cancelling, shows the error toast.
     */
    private void onSpeechResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
            ArrayList<String> results = result.getData().getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            if (results != null && results.size() > 0) {
                binding.translationResultSourceTextView.setText(results.get(0));
            }
        } else {
            showToast("recognition error");
        }
    }

    /**
     * The loading indicator started in observeApiKey is closed first. A non-null result is kept
     * both in the app singleton and in SecretStore. A null result gets a customer-service dialog
     * in the China region, and a plain toast elsewhere.
     */
    private void onApiKeyLoaded(ApiKeyVO apiKeyVO) {
        dismissLoading();
        if (apiKeyVO != null) {
            BasicApp.getInstance().setApiKeyVO(apiKeyVO);
            SecretStore.getInstance(requireContext().getApplicationContext()).saveApiKeys(apiKeyVO);
            this.showToast(requireContext().getString(R.string.main_get_success_str));
        } else {
            if (AppUtils.isChinaRegion(requireContext())) {
                this.showTipWithConfirm(
                        requireContext().getString(R.string.main_get_fail_str),
                        requireContext().getString(R.string.vip_new_kefu_str),
                        new CustomerServiceListener(TextTranslateFragment.this));
            } else {
                this.showToast(requireContext().getString(R.string.main_get_fail_str));
            }
        }
    }

    /**
     * Each value emitted by the returned LiveData goes to onApiKeyLoaded. Observing through the
     * view lifecycle stops delivery after the view is destroyed.
     */
    private void observeApiKey() {
        this.showLoading();
        viewModel.fetchApiKeys(requireContext())
                .observe(this.getViewLifecycleOwner(), this::onApiKeyLoaded);
    }

    /**
     * Does nothing for VIP users. Runs on a background executor, preloads only the ad types not
     * yet ready, and passes the application object as the context. Any exception is printed and
     * ignored.
     */
    public void preloadAds() {
        if (VipUtils.isVip(requireContext())) {
            return;
        }
        BasicApp.getInstance().getExecutors().getBackgroundExecutor().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!RewardVideoManager.getInstance().isReady()) {
                        RewardVideoManager.getInstance().preload(BasicApp.getInstance());
                    }

                    if (!InterstitialManager.getInstance().isReady()) {
                        InterstitialManager.getInstance().preload(BasicApp.getInstance());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Leaves the source and dest arguments unset, so onCreate reads null for both and nothing is
     * translated automatically.
     */
    public static TextTranslateFragment newInstance() {
        Bundle args = new Bundle();
        args.putBoolean("hideTitle", false);

        TextTranslateFragment fragment = new TextTranslateFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A source without a dest is translated as soon as the view is created. A dest is shown as the
     * result without translating.
     */
    public static TextTranslateFragment newInstanceWithParams(boolean hideTitle, String sourceText, String destText) {
        Bundle args = new Bundle();
        args.putString("source", sourceText);
        args.putString("dest", destText);
        args.putBoolean("hideTitle", hideTitle);

        TextTranslateFragment fragment = new TextTranslateFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Confirming builds a new downloader for the given pair and starts the download, then shows
     * the loading dialog. The success and error callbacks each close the downloader, show a toast
     * and dismiss that loading dialog. Cancelling does nothing.
     */
    public void showOfflineModelDownloadDialog(String message, String sourceLang, String targetLang) {
        if (this.downloadDialog != null) {
            this.downloadDialog.dismiss();
            this.downloadDialog = null;
        }
        this.downloadDialog = new CommonDialog(this.requireActivity(), R.style.dialog);
        // The dialog is shown before its text and listener are set.
        this.downloadDialog.show();
        this.downloadDialog.setTipText(message);
        this.downloadDialog.setConfirmText(requireContext().getString(R.string.download_title_str));
        this.downloadDialog.setActionListener(new CommonDialog.ActionListener() {
            @Override
            public void onConfirm() {
                OfflineModelDownloader offlineModelDownloader = new OfflineModelDownloader(requireContext());
                offlineModelDownloader.initialize();
                offlineModelDownloader.setLanguagePair(sourceLang, targetLang);
                offlineModelDownloader.downloadModel(v -> {
                    offlineModelDownloader.close();
                    showToastRes(R.string.google_offline_language_download_success_str);
                    dismissLoading();
                }, state -> {
                    offlineModelDownloader.close();
                    showToastRes(R.string.google_offline_language_download_error_str);
                    dismissLoading();
                });
                showLoadingDialog(true, requireContext().getString(R.string.downloading_language));
            }

            @Override
            public void onCancel() {

            }
        });
    }

    public void startApiKeyLoad() {
        // observeApiKey is the action run from the error dialog.
        this.showErrorDialog(this::observeApiKey);
    }

    /**
     * VIP users get the counter reset to 0 and no ad. Otherwise an interstitial is preferred, with
     * a reward video as the fallback. If neither is ready, only a log line is written.
     */
    public void showAdAndMaybeResetCount(boolean reset) {
        if (VipUtils.isVip(requireContext())) {
            PrefsManager.getInstance(requireContext().getApplicationContext()).putInt("ACTIVITY_TEXT_TRANSLATE_COUNT_VALUE", 0);
            return;
        }

        if (InterstitialManager.getInstance().isReady()) {
            Logger.log("显示插屏广告");
            InterstitialManager.getInstance().show(requireActivity(), new InterstitialManager.ShowResultListener() {
                @Override
                public void onResult(boolean success, String msg) {
                    // The counter is reset only when the ad reports a result and reset is true. If
                    // no ad is ready the counter keeps growing, so the next translation tries
                    // again.
                    if (reset) {
                        PrefsManager.getInstance(requireContext().getApplicationContext()).putInt("ACTIVITY_TEXT_TRANSLATE_COUNT_VALUE", 0);
                    }
                }

                @Override
                public void onClosed(boolean isFinish) {
                    InterstitialManager.getInstance().close();
                }
            });
        } else {
            Logger.log("没有加载好插屏广告");
            if (RewardVideoManager.getInstance().isReady()) {
                Logger.log("显示视频广告");
                RewardVideoManager.getInstance().show(requireActivity(), new RewardVideoManager.RewardCallback() {
                    @Override
                    public void onAdClosed(boolean rewardOk) {
                        // The used video is released and the next one is preloaded right away.
                        RewardVideoManager.getInstance().close();
                        RewardVideoManager.getInstance().preload(requireContext());
                    }

                    @Override
                    public void onResult(boolean success, String msg) {
                        if (reset) {
                            PrefsManager.getInstance(requireContext().getApplicationContext()).putInt("ACTIVITY_TEXT_TRANSLATE_COUNT_VALUE", 0);
                        }
                    }
                });
            } else {
                Logger.log("没有加载好广告");
            }
        }
    }

    /**
     * Reads the codes and the counter from prefs, then translates sourceText. With the limit of
     * 80, a stored count of 80 saves 81 without any ad. The next call reads 81, preloads ads,
     * saves 82 on success and then calls showAdAndMaybeResetCount.
     */
    public void translateText() {
        String sourceCode = PrefsManager.getInstance(requireContext().getApplicationContext()).getString("text_source_country_language", null);
        String targetCode = PrefsManager.getInstance(requireContext().getApplicationContext()).getString("text_translate_country_language", null);
        int textCount = PrefsManager.getInstance(requireContext().getApplicationContext()).getInt("ACTIVITY_TEXT_TRANSLATE_COUNT_VALUE", 0);
        binding.progressDialog.setVisibility(View.VISIBLE);
        // The preload starts before the request, so an ad may be ready by the time the success
        // callback shows it.
        if (textCount > maxTranslationCount) {
            preloadAds();
        }
        TranslateManager.getInstance(requireContext().getApplicationContext()).translateText(sourceText, sourceCode, targetCode, new TranslateCallback() {
            @Override
            public void onSuccess(TranslateResult translateResult, boolean fromCache) {
                // The callback may arrive after the fragment is detached, and requireContext and
                // the binding would then fail.
                if (!isAdded()) {
                    return;
                }
                binding.progressDialog.setVisibility(View.GONE);
                binding.translationResultTranslateTextView.setText(translateResult.getTranslatedText());
                binding.translationResultTranslateTextView.setMovementMethod(ScrollingMovementMethod.getInstance());

                // The new value is based on the count read before the request, not on a fresh
                // read.
                PrefsManager.getInstance(requireContext().getApplicationContext()).putInt("ACTIVITY_TEXT_TRANSLATE_COUNT_VALUE", (textCount + 1));
                if (textCount > maxTranslationCount) {
                    showAdAndMaybeResetCount(true);
                }
            }

            @Override
            public void onFail(int errorCode, String message) {
                if (!isAdded()) {
                    return;
                }
                binding.progressDialog.setVisibility(View.GONE);
                // 7000: offline language model not downloaded yet
                if (errorCode == TranslateManager.OFFLINE_MODEL_MISSING) {
                    // The same language codes used for the request are passed on for the download.
                    showOfflineModelDownloadDialog(getString(R.string.google_offline_language_model_no_exists_str), sourceCode, targetCode);
                } else {
                    binding.progressDialog.setVisibility(View.GONE);
                    // The error message replaces the translation in the result field, so copy and
                    // speak act on it too.
                    binding.translationResultTranslateTextView.setText(message);
                    binding.translationResultTranslateTextView.setMovementMethod(ScrollingMovementMethod.getInstance());
                }
            }
        });
    }

    /**
     * True when at least one installed activity handles the speech recognition intent.
     */
    public boolean isVoiceRecognitionAvailable() {
        List<ResolveInfo> activities = requireContext().getPackageManager().queryIntentActivities(new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH), 0);
        return activities.size() != 0;
    }

    /**
     * Without arguments, sourceText and destText stay null and hideTitle stays false.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            sourceText = args.getString("source");
            destText = args.getString("dest");
            hideTitle = args.getBoolean("hideTitle");
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created first so that any later path reaching observeApiKey finds the view model already
        // set.
        viewModel = new ViewModelProvider(
                this.getViewModelStore(),
                this.getDefaultViewModelProviderFactory()
        ).get(CloudDataViewModel.class);
        this.observeLiveEvents();
        this.markLoaded();
        this.bindClickListeners();
        // Automatic translation runs only for source text passed in without a ready result. It
        // uses the stored key without checking it as onTranslateClick does.
        if (TextUtils.isEmpty(destText) && !TextUtils.isEmpty(sourceText)) {
            translateText();
        }
        if (!TextUtils.isEmpty(destText)) {
            binding.translationResultTranslateTextView.setText(destText);
        }
        // Speech output is set up last. A recreated view shuts down the engine of the previous
        // view first.
        initTextToSpeech();
    }
}
