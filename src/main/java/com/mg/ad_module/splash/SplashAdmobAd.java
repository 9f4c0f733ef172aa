/*
 * Loads a Google Mobile Ads app-open ad and, as a splash, shows it full screen over the activity
 * as soon as it loads, reporting the outcome to a SplashCallback. Each show call issues a fresh
 * request whose load callback attaches a full-screen callback and shows the ad. onShow fires when
 * the ad appears.
 */
package com.mg.ad_module.splash;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.splashad.api.ATSplashAd;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.mg.base.ScreenUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * admob 开屏
 */

public class SplashAdmobAd implements SplashAd {
    private static final String TAG = "SplashAdmobAd";

    private static final String AD_UNIT_ID = "YOUR_TOPON_SPLASH_PLACEMENT_ID";

    private final AppOpenAd appOpenAd = null;
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;

    public Activity activity;
    private ViewGroup container;
    private ATSplashAd splashAd;

    public SplashAdmobAd(Activity context) {
        activity = context;
    }

    @Override
    public void show(View splash, ViewGroup container, final SplashCallback onSplashListener) {
        this.container = container;

        Map<String, Object> extMap = new HashMap<>();
        // 开屏容器的宽高值
        extMap.put("key_width", ScreenUtils.getScreenWidth(activity));
        extMap.put("key_height", ScreenUtils.getScreenHeight(activity) + ScreenUtils.getStatusBarHeight(activity));

        // The flow ends with onLoadResult: true when no ad loads or shows, false once it is closed.
        loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                // The full-screen callback is attached before show so this ad's shown, dismissed
                // and show-failure events reach the listener.
                ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdShowedFullScreenContent() {
                        if (onSplashListener != null) {
                            onSplashListener.onShow();
                        }
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        if (onSplashListener != null) {
                            onSplashListener.onLoadResult(false);
                        }
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        if (onSplashListener != null) {
                            onSplashListener.onLoadResult(true);
                        }
                    }
                });
                // Shown as soon as it loads, over the activity passed to the constructor.
                ad.show(activity);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // A load failure ends the flow as an error, just as a show failure does.
                if (onSplashListener != null) {
                    onSplashListener.onLoadResult(true);
                }
            }
        };
        // The request uses the activity as its context; the callback is kept in loadCallback.
        AppOpenAd.load(activity, AD_UNIT_ID, new AdRequest.Builder().build(), loadCallback);
    }

    @Override
    public void close() {
        if (splashAd != null) {
            splashAd = null;
        }
    }

}
