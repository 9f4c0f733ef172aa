/*
 * Holds the splash screen until three startup steps finish, then opens MainActivity: the ad
 * consent request, the cloud API-key config fetch, and a refresh of the saved phone user. Each
 * step sets its own flag (adDone, configLoaded, userLoaded) and calls tryProceed, which launches
 * MainActivity only once all three are true. The consent and config steps also post delayed
 * timeout messages to the main-thread handler, which force their flag to true so a slow network
 * cannot hold the splash forever. Default language pairs are written to prefs first, and
 * tryProceed keeps the splash visible for at least 2000 ms after startTime.
 */
package com.mg.subtitle.module;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.ump.FormError;
import com.mg.ad_module.util.ConsentManager;
import com.mg.base.AppUtils;
import com.mg.base.Logger;
import com.mg.base.PrefsManager;
import com.mg.base.http.leancloud.ApiResponse;
import com.mg.base.http.leancloud.phone.PhoneUser;
import com.mg.base.vo.ApiKeyVO;
import com.mg.subtitle.BasicApp;
import com.mg.subtitle.base.BaseDialogActivity;
import com.mg.subtitle.module.main.MainActivity;
import com.mg.subtitle.utils.AppConstants;
import com.mg.subtitle.utils.CommonConstants;
import com.mg.subtitle.utils.SecretStore;
import com.mg.translation.TranslateManager;
import com.mg.translation.error.ErrorReporter;
import com.mg.yurao.R;
import com.mg.yurao.databinding.ActivitySplashBinding;
import account.AccountManager;
import language.Language;

import java.util.List;

public class SplashActivity extends BaseDialogActivity<ActivitySplashBinding> {

    private ConsentManager adConsentHelper;
    private final static int MSG_AD_TIMEOUT=1001;
    private final static int MSG_CONFIG_TIMEOUT=1002;
    /**
     * Also the threshold above which onConfigLoaded reports a slow config load.
     */
    private final static int CONFIG_SLOW_THRESHOLD_MS = 7000;
    private final static int AD_TIMEOUT_MS = 6000;

    private CloudDataViewModel splashViewModel;
    /**
     * Runs on the main looper, so the timeout handling and the delayed MainActivity launch run on
     * the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case MSG_AD_TIMEOUT:
                    // Forces the consent step to count as done even if the consent flow has not
                    // answered within AD_TIMEOUT_MS.
                    adDone = true;
                    Logger.log("===请求广告隐私超时");
                    tryProceed();
                    break;
                case MSG_CONFIG_TIMEOUT:
                    // If the fetch answers after this timeout, onConfigLoaded still saves the keys
                    // and calls tryProceed again; the proceeding flag stops a second launch.
                    configLoaded = true;
                    Logger.log("===请求配置信息超时");
                    tryProceed();
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initImmersionBar() {
        com.gyf.immersionbar.ImmersionBar.with(this).fullScreen(true).init();
    }

    private long startTime = 0;//开始的时间
    private boolean configLoaded = false;
    private boolean userLoaded = false;
    private boolean adDone = false;
    /**
     * Set once the launch has been scheduled, so later calls to tryProceed do nothing.
     */
    private boolean proceeding = false;

    /**
     * finish() takes the splash off the back stack, so Back in MainActivity does not return here.
     */
    private void startMainActivity() {
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        splashViewModel = new ViewModelProvider(getViewModelStore(), getDefaultViewModelProviderFactory()).get(CloudDataViewModel.class);

        // Base time for the config cache age, the slow-load report and the 2000 ms minimum display
        // in tryProceed.
        startTime=System.currentTimeMillis();

        //初始化语言设置
        initLanguageDefaults();

        //请求隐私更新
        requestAdConsent();

        // A stored time of 0 means no load was recorded; it fails the cache check and also counts
        // as older than a day below.
        long lastLoadTime = PrefsManager.getInstance(getApplicationContext()).getLong(AppConstants.loadConfigTimeKey,0L);
        String lastLoadVersion = PrefsManager.getInstance(getApplicationContext()).getString(AppConstants.loadConfigVersionKey,null);

        String versionName = AppUtils.getVersionName(getApplicationContext());

        String youdaoAppKey = SecretStore.getInstance(getApplicationContext()).getString(SecretStore.youdaoIdAppKey);

        //如果过去24小时读取过云侧和appKey配置等，并且版本没变化且appKey已经获取到，就不再重复读取
        if(lastLoadTime != 0
                && versionName.equals(lastLoadVersion)
                && startTime-lastLoadTime<CommonConstants.oneDayMillis
                && !TextUtils.isEmpty(youdaoAppKey)){
            // Cache hit, so no fetch and no config timeout, e.g. same version name, a non-empty
            // Youdao key and a last load 3 hours ago.
            configLoaded = true;
        }else {
            // Clears the stored consent error once a day so consent is tried again;
            // requestAdConsent has already read the flag above, so the clear only takes effect on
            // the next launch.
            if(startTime-lastLoadTime>= CommonConstants.oneDayMillis){
                SecretStore.getInstance(getApplicationContext()).putBoolean(AppConstants.adConfigErrorKey,false);
            }
            // The observer is tied to this activity's lifecycle, so a result arriving after the
            // activity is destroyed is not delivered.
            splashViewModel.fetchApiKeys(getApplicationContext()).observe(SplashActivity.this, apiKeyVO -> {
                onConfigLoaded(versionName,apiKeyVO);
            });

            //启动超时，说明网络状况不好等
            handler.sendEmptyMessageDelayed(MSG_CONFIG_TIMEOUT, CONFIG_SLOW_THRESHOLD_MS);
        }
        // Runs whether or not the config was cached; a user who has never logged in completes this
        // step at once.
        loadUser();
    }

    private void onUserResponse(ApiResponse<PhoneUser> response){
        // A null response still counts as loaded, so a failed user lookup never blocks startup.
        userLoaded = true;

        if(response!=null) {
            AccountManager.getInstance(getApplicationContext()).saveUser(response.getData());
        }
        tryProceed();
    }
    private void onConfigLoaded(String currentVersion, ApiKeyVO apiKeyVO){
        if(apiKeyVO!=null){
            BasicApp.getInstance().setApiKeyVO(apiKeyVO);
            SecretStore.getInstance(getApplicationContext()).saveApiKeys(apiKeyVO);
        }
        // The version is stored even when apiKeyVO is null; the cache check also needs a non-empty
        // Youdao key before it skips the next fetch.
        PrefsManager.getInstance(getApplicationContext()).putString(AppConstants.loadConfigVersionKey,currentVersion);
        long spaceTime = System.currentTimeMillis()-startTime;
        if(spaceTime>CONFIG_SLOW_THRESHOLD_MS){
            // Reports error 9001 with the elapsed milliseconds as the message, e.g. a result after
            // 8200 ms sends "8200"; this includes results that arrive after the timeout already
            // let startup continue.
            ErrorReporter.getInstance().reportErrorWithMessage(getApplicationContext(), 9001, spaceTime+"");
        }

        Logger.log("spaceTime:"+spaceTime);
        //移除忽略，取消不再等待
        handler.removeMessages(MSG_CONFIG_TIMEOUT);
        // Cancelling the timeout first and then setting the flag means the step finishes once,
        // whichever way it ends.
        configLoaded = true;
        tryProceed();
    }

    // returns the code of the first language whose code equals
    // or starts with code, or null if none matched
    public String findLanguageCode(List<Language> list, String code) {
        // The startsWith test lets a bare device code match a regional entry, e.g. "zh" matches
        // "zh-CN"; list order decides which regional entry wins.
        if (list == null || list.size() == 0) return null;

        for (Language lang : list) {
            if(lang.getCode().equals(code) || lang.getCode().startsWith(code)){
                return lang.getCode();
            }
        }
        return null;
    }

    /**
     * Marks adDone when the previous consent attempt failed, when ads can already be requested, or
     * when the timeout fires.
     */
    public void requestAdConsent(){
        // Set to true by onConsentError below and cleared in onCreate once a day.
        boolean errorState = SecretStore.getInstance(getApplicationContext()).getBoolean(AppConstants.adConfigErrorKey);
        //上次配置有错误，不再尝试获取更新
        if(errorState){
            Logger.log("请求广告隐私成功errorState:"+errorState);
            adDone = true;
            tryProceed();
            return;
        }
        Logger.log("开始---请求广告隐私");
        adConsentHelper = ConsentManager.getInstance(getApplicationContext());
        adConsentHelper.requestConsent(SplashActivity.this, new ConsentManager.ConsentCallback() {
            @Override
            public void onConsentError(FormError error) {
                // Either consent callback cancels the pending timeout, so it cannot fire after the
                // answer.
                handler.removeMessages(MSG_AD_TIMEOUT);
                if(error!=null) {
                    SecretStore.getInstance(getApplicationContext()).putBoolean(AppConstants.adConfigErrorKey,true);
                    Logger.log("请求广告隐私结果："+error.getErrorCode()+"\t"+error.getMessage());
                }

                // Runs even when error is null, so the step still completes.
                adDone = true;
                tryProceed();
            }

            @Override
            public void onConsentReady() {
                // Unlike the error path, this callback sets no flag and does not call tryProceed.
                handler.removeMessages(MSG_AD_TIMEOUT);
                //打开对话框
                Logger.log("needShowDialog");
            }
        });

        //不需要请求对话框
        if(adConsentHelper.canRequestAds()){
            // canRequestAds is checked right after requestConsent is called, not inside a
            // callback.
            Logger.log("请求广告隐私成功11");
            adDone = true;
            tryProceed();
        }else {
            // Consent is not yet granted, so startup waits for a callback or for AD_TIMEOUT_MS.
            Logger.log("handler---请求广告隐私333");
            //超时再打开
            handler.sendEmptyMessageDelayed(MSG_AD_TIMEOUT, AD_TIMEOUT_MS);
        }
    }

    /**
     * Writes only the prefs that are still empty, so choices saved by the user are never
     * overwritten.
     */
    public void initLanguageDefaults() {
        //初始化语言默认值
        String transTo = PrefsManager.getInstance(getApplicationContext()).getString("translate_country_language",null);
        if(TextUtils.isEmpty(transTo)){
            // Device locale language in lower case, matched against the translator's language
            // list.
            String langCode = getResources().getConfiguration().locale.getLanguage().toLowerCase();
            List<Language> languages = TranslateManager.getInstance(getApplicationContext()).getAllLanguages();
            transTo = findLanguageCode(languages, langCode);
            if (TextUtils.isEmpty(transTo)) {
                // Falls back to English when the device language is not in the list.
                transTo = "en";
            }
            PrefsManager.getInstance(getApplicationContext()).putString("translate_country_language",transTo);
        }
        String fromTo = PrefsManager.getInstance(getApplicationContext()).getString("source_country_language",null);
        if(TextUtils.isEmpty(fromTo)){
            // The source must differ from the target, e.g. device "fr" gives target "fr" and
            // source "en", while target "en" gives source "ja".
            fromTo = transTo.equals("en")? "ja":"en";
            PrefsManager.getInstance(getApplicationContext()).putString("source_country_language",fromTo);
        }

        //初始化语音，翻译，文本的默认值
        String textDefaultLanguage = PrefsManager.getInstance(getApplicationContext()).getString("text_translate_country_language",null);
        // The text, picture and speed features each start from the same pair; a feature's source
        // pref is written only when its target pref is empty.
        if(TextUtils.isEmpty(textDefaultLanguage)){
            PrefsManager.getInstance(getApplicationContext()).putString("text_translate_country_language",transTo);
            PrefsManager.getInstance(getApplicationContext()).putString("text_source_country_language",fromTo);

        }
        String pictureDefaultLanguage = PrefsManager.getInstance(getApplicationContext()).getString("picture_translate_country_language",null);
        if(TextUtils.isEmpty(pictureDefaultLanguage)){
            PrefsManager.getInstance(getApplicationContext()).putString("picture_translate_country_language",transTo);
            PrefsManager.getInstance(getApplicationContext()).putString("picture_source_country_language",fromTo);
        }
        String speedDefaultLanguage = PrefsManager.getInstance(getApplicationContext()).getString("speed_translate_country_language",null);
        if(TextUtils.isEmpty(speedDefaultLanguage)){
            PrefsManager.getInstance(getApplicationContext()).putString("speed_translate_country_language",transTo);
            PrefsManager.getInstance(getApplicationContext()).putString("speed_source_country_language",fromTo);

            // History entries are added only the first time the speed pair is set, so they are not
            // repeated on every launch.
            SecretStore.getInstance(getApplicationContext()).addHistory(fromTo, true);
            SecretStore.getInstance(getApplicationContext()).addHistory(transTo, false);
        }

    }

    public void tryProceed(){
        // Each step calls this when it ends; the first call with all three done starts MainActivity.
        if(userLoaded && configLoaded && adDone && !proceeding){
            // Set before posting so that a late timeout or callback calling tryProceed again
            // cannot schedule a second launch.
            proceeding = true;
            long spaceTime = System.currentTimeMillis()-startTime;

            long spaceLimit = 2000;
            Logger.log("=isCanSkip=1==:"+spaceTime);

            // Clamps the elapsed time so the delay is 2000 minus elapsed: ready at 500 ms waits
            // 1500 ms, ready at 3000 ms waits 0, and a negative elapsed time from a clock change
            // also waits 0.
            if(spaceTime>=spaceLimit || spaceTime<0){
                spaceTime=spaceLimit;
            }
            Logger.log("=isCanSkip===:"+spaceTime);
            handler.postDelayed(this::startMainActivity, spaceLimit- spaceTime);
        }
    }

    /**
     * Refreshes the saved user from the cloud through the view model; with no saved user the step
     * is done at once.
     */
    public void loadUser() {
        PhoneUser savedUser = null;
        if(BasicApp.getInstance()!=null){
            savedUser = BasicApp.getInstance().getCurrentUser();
        }
        if(savedUser == null){
            userLoaded = true;
            tryProceed();
            return;
        }
        //登录过，更新云侧
        splashViewModel.findPhoneUserById(savedUser.getUserId()).observe(this,this::onUserResponse);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //清楚所有消息，释放内存
        handler.removeCallbacksAndMessages(null);
    }
}
