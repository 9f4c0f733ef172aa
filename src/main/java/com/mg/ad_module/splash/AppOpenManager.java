/*
 * Shows a Google Mobile Ads app-open ad when the whole app comes back to the foreground, and loads
 * the next ad when the app goes to the background. The constructor registers for activity
 * callbacks and ProcessLifecycleOwner events only when Google Play services is available.
 * onActivityStarted tracks the activity to show over, and onStateChanged posts MSG_SHOW_AD on
 * ON_START and MSG_LOAD_AD on ON_STOP to a main-thread Handler. Every message first passes
 * canShowAd, which blocks ads without Play services, during permission requests, for VIP users,
 * and within three minutes of the last show. A loaded ad stays usable for four hours and is
 * dropped once dismissed.
 */
package com.mg.ad_module.splash;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.mg.subtitle.utils.VipUtils;
import com.mg.base.PrefsManager;

import java.util.Date;

public class AppOpenManager implements LifecycleEventObserver, Application.ActivityLifecycleCallbacks {

    private static final String TAG = "AppOpenManager";

    /**
     * Message codes for the handler; both are posted only from onStateChanged.
     */
    private static final int MSG_SHOW_AD = 2001;
    private static final int MSG_LOAD_AD = 2002;

    private String adUnitId = "YOUR_ADMOB_APP_OPEN_AD_UNIT_ID";

    private AppOpenAd appOpenAd = null;
    private boolean loading;
    /**
     * Static, so it is shared by every instance; set when the ad goes full screen and cleared on
     * dismissal.
     */
    private static boolean isShowingAd = false;
    /**
     * Wall-clock millis of the last successful load; 0 until the first one.
     */
    private long loadTime = 0;

    private boolean requestingPermission;    // 正在请求权限

    private boolean isGooglePlayAvailable = true;   //是否能使用谷歌服务

    private Activity currentActivity;

    private final Application application;

    /**
     * Runs on the main looper, so showing and loading always start on the main thread, whichever
     * thread posted the message.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);

            // The gate covers loading as well as showing, so while it blocks (a VIP user, say) no
            // ad is fetched either.
            if (!canShowAd()) {
                System.out.println("不能展示广告");
                return;
            }
            switch (msg.what) {
                case MSG_SHOW_AD:
                    showAdIfAvailable();
                    break;
                case MSG_LOAD_AD:
                    loadAd();
                    break;
            }
        }
    };

    public AppOpenManager(Application application, String adId) {
        this.application = application;
        // A null or empty adId keeps the default unit id.
        if (!TextUtils.isEmpty(adId)) {
            adUnitId = adId;
        }

        // Without Play services no callbacks are registered, so onStateChanged never runs and
        // currentActivity stays null; canShowAd refuses as well.
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(application) == ConnectionResult.SUCCESS) {
            isGooglePlayAvailable = true;
            System.out.println("能使用谷歌服务");
            application.registerActivityLifecycleCallbacks(this);

            // Process lifecycle ON_START and ON_STOP fire when the app as a whole enters or leaves
            // the foreground, not for each activity.
            ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        } else {
            isGooglePlayAvailable = false;
            System.out.println("不能使用谷歌服务");
        }

    }


    private AdRequest buildAdRequest() {
        return new AdRequest.Builder().build();
    }

    /**
     * Example: numHours 4 gives a limit of 14,400,000 ms; an ad loaded 3 h 59 min ago passes, and
     * one loaded exactly 4 h ago fails because the comparison is strict.
     */
    private boolean isFresh(long numHours) {
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000L;
        return dateDifference < numMilliSecondsPerHour * numHours;
    }

    /**
     * Returns early when a fresh ad is cached or a request is in flight, so repeated ON_STOP
     * events do not stack requests.
     */
    public void loadAd() {
        if (isAdAvailable()) {
            System.out.println("==isAdAvailable========");
            return;
        }
        if (this.loading) {
            System.out.println("==已经正在获取广告了========");
            return;
        }

        AppOpenAd.AppOpenAdLoadCallback loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Clearing the flag lets the next ON_STOP retry; appOpenAd keeps whatever it held.
                loading = false;
                System.out.println("onAdFailedToLoad :" + loadAdError.getMessage());
            }

            @Override
            public void onAdLoaded(@NonNull AppOpenAd ad) {
                System.out.println("获取广告的拉");
                loading = false;
                appOpenAd = ad;
                // Starts the four-hour freshness window that isAdAvailable checks.
                loadTime = (new Date()).getTime();
            }
        };

        // Set and loaded on the calling (main) thread, so a second request sees the flag.
        AdRequest request = buildAdRequest();
        loading = true;
        System.out.println("开始加载广告");
        AppOpenAd.load(application, adUnitId, request, loadCallback);
    }

    public boolean isAdAvailable() {
        // Needs both a cached ad and a load within the last four hours; a stale ad makes loadAd
        // fetch a replacement.
        boolean fresh = isFresh(4);
        System.out.println("isAdAvailable  :" + fresh);
        return appOpenAd != null && fresh;
    }

    public boolean canShowAd() {
        if (!isGooglePlayAvailable) {
            //谷歌服务不可用
            System.out.println("不支持");
            return false;
        }

        if (requestingPermission) {
            System.out.println("is  request permission.");
            return false;
        }

        // VIP users never get app-open ads, and because the handler checks this gate before
        // loading, none are loaded for them either.
        if (application != null && VipUtils.isVip(application)) {
            System.out.println("vip  user :");
            return false;
        }

        // Reads the time that showAdIfAvailable writes; with no prior show it is 0, so this check
        // passes.
        long lastShowAdTime = PrefsManager.getInstance(application).getLong("last_show_ad_time", 0L);
        long now = new Date().getTime();
        // 3 * 1000 * 60 = 180,000 ms: an ad shown 179 s ago blocks this one, and one shown 180 s
        // ago allows it.
        if (now - lastShowAdTime < 3 * 1000 * 60) {
            System.out.println("时间不够");
            return false;
        }

        return true;
    }

    public void setRequestingPermission(boolean value) {
        this.requestingPermission = value;
    }

    public void showAdIfAvailable() {
        // Static flag guards against stacking a second ad over one already full screen.
        if (isShowingAd) {
            // 广告正在显示不做处理
            return;
        }

        // Without a fresh ad nothing is shown and nothing is loaded here; the next ON_STOP loads
        // one.
        if (isAdAvailable()) {

            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Set the reference to null so isAdAvailable() returns false.
                            appOpenAd = null;
                            isShowingAd = false;
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {

                            // A failed show leaves appOpenAd set and isShowingAd false, so the
                            // same ad can be tried on a later ON_START once the three-minute wait
                            // passes.
                            System.out.println("ConAdFailedToShowFullScreenContent:" + adError.getMessage());
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            isShowingAd = true;
                        }
                    };
            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            // currentActivity is the last activity that started while no ad was on screen.
            appOpenAd.show(currentActivity);

            // Written when the show is requested, not when the ad appears, so even a failed show
            // starts the three-minute wait.
            PrefsManager.getInstance(application).putLong("last_show_ad_time", new Date().getTime());
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Activities started while an ad is on screen are not recorded, so currentActivity stays
        // on the app screen the ad covers.
        if (!isShowingAd) {
            currentActivity = activity;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        // No tracked activity means neither a show nor a load.
        if (currentActivity == null) return;
        // ===============  过滤的界面  =============
        if (currentActivity.getLocalClassName().contains("SplashActivity")) return;
        // Each check matches a substring of the local class name, so any activity whose name
        // contains one of these strings also skips both show and load.
        if (currentActivity.getLocalClassName().contains("AdActivity")) return;
        if (currentActivity.getLocalClassName().contains("BuyActivity")) return;
        if (currentActivity.getLocalClassName().contains("ImageActivity")) return;

        if (currentActivity.getLocalClassName().contains("AccessibilityPermissionActivity")) return;
        if (currentActivity.getLocalClassName().contains("AccessibilityActivity")) return;
        if (currentActivity.getLocalClassName().contains("ScreenPermissionActivity")) return;
        if (currentActivity.getLocalClassName().contains("FloatPermissionActivity")) return;

        // ON_START shows a cached ad and ON_STOP preloads one for the next return; other events
        // are ignored.
        if (event == Lifecycle.Event.ON_START) {
            handler.sendEmptyMessage(MSG_SHOW_AD);
        } else if (event == Lifecycle.Event.ON_STOP) {
            handler.sendEmptyMessage(MSG_LOAD_AD);
        }
    }
}
