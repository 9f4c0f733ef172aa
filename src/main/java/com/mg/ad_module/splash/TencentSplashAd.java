/*
 * Shows an AnyThink ATSplashAd inside the given container, passing an AdMob request info to its
 * constructor, and maps the ad's events to SplashCallback. show creates the ad with a timeout
 * argument of 5000, sets the size and click-confirm extras, and then either shows a cached ad at
 * once or calls loadAd. When loadAd is used, onAdLoaded shows the ad once it is ready. The flow
 * ends through onLoadResult: true for no ad, a timeout, or a load without a ready ad, and false on
 * dismissal. close drops the ad and empties the container.
 */
package com.mg.ad_module.splash;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATMediationRequestInfo;
import com.anythink.core.api.AdError;
import com.anythink.network.admob.AdmobATRequestInfo;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashAdListener;
import com.mg.base.Logger;
import com.mg.base.ScreenUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 腾讯 开屏
 */

public class TencentSplashAd implements SplashAd {
    private static final String TAG = "SplashTengXunAd";

    public Activity activity;
    private ViewGroup container;
    private ATSplashAd splashAd;

    public TencentSplashAd(Activity context) {
        activity = context;
    }

    @Override
    public void show(View splash, ViewGroup container, final SplashCallback onSplashListener) {
        this.container = container;

        // AdMob network details in portrait orientation, given to ATSplashAd together with the
        // placement id.
        ATMediationRequestInfo admobATRequestInfo = new AdmobATRequestInfo("YOUR_ADMOB_APP_ID",
                "YOUR_ADMOB_SPLASH_AD_UNIT_ID", AdmobATRequestInfo.ORIENTATION_PORTRAIT);
        admobATRequestInfo.setAdSourceId("YOUR_AD_SOURCE_ID");


        splashAd = new ATSplashAd(this.activity, "YOUR_TOPON_SPLASH_PLACEMENT_ID", admobATRequestInfo, new ATSplashAdListener() {
            @Override
            public void onAdLoaded(boolean isTimeout) {
                Logger.log("onAdLoaded:"+isTimeout);
                // A load after the timeout comes when onAdLoadTimeout has already ended the flow.
                if (isTimeout) {
                    return;
                }
                // Showing still needs isAdReady; a loaded callback without a ready ad ends the
                // flow as an error.
                if (splashAd != null && splashAd.isAdReady()) {
                    Log.i(TAG, "SplashAd is ready to show.");
                    // Empties the container so the ad is its only child.
                    container.removeAllViews();
                    // this.container is the same object as the container parameter, assigned at
                    // the start of show.
                    splashAd.show(activity, TencentSplashAd.this.container);
                } else {
                    if (onSplashListener != null) {
                        onSplashListener.onLoadResult(true);
                    }
                }
            }

            @Override
            public void onNoAdError(AdError adError) {
                Logger.log("onNoAdError:"+adError.getCode()+"\t"+adError.getDesc()+"\t"+adError.getPlatformMSG()+"\t"+adError.toString());
                // No fill ends the flow as an error, so the screen can move on.
                if (onSplashListener != null) {
                    onSplashListener.onLoadResult(true);
                }
            }

            @Override
            public void onAdShow(ATAdInfo entity) {
                Logger.log("onAdShow");
                if (onSplashListener != null) {
                    onSplashListener.onShow();
                }
            }

            @Override
            public void onAdClick(ATAdInfo entity) {
                Logger.log("onAdClick");
                if (onSplashListener != null) {
                    onSplashListener.onClick();
                }
            }

            @Override
            public void onAdDismiss(ATAdInfo entity, ATSplashAdExtraInfo atSplashAdExtraInfo) {
                Logger.log("onAdDismiss :");
                if (onSplashListener != null) {
                    // Dismissal is the only path that ends the flow without error.
                    onSplashListener.onLoadResult(false);
                }
            }

            @Override
            public void onAdLoadTimeout() {
                // A timeout ends the flow as an error.
                if (onSplashListener != null) {
                    onSplashListener.onLoadResult(true);
                }
            }
        }, 5000);

        // Example: a 1080-wide screen that is 2340 tall with an 80 status bar gives key_width 1080
        // and key_height 2420.
        Map<String, Object> extMap = new HashMap<>();
        // 开屏容器的宽高值
        extMap.put("key_width", ScreenUtils.getScreenWidth(activity));
        extMap.put("key_height", ScreenUtils.getScreenHeight(activity) + ScreenUtils.getStatusBarHeight(activity));
        // 开屏点击后下载应用是否需要弹窗确认
        extMap.put("ad_click_confirm_status", true);
        // Extras are set before the ready check and loadAd, so the request below carries them.
        splashAd.setLocalExtra(extMap);


        // A cached ad is shown directly and loadAd is skipped.
        if (splashAd.isAdReady()) {
            Log.i(TAG, "SplashAd is ready to show.");
            container.removeAllViews();
            splashAd.show(activity, this.container);
        } else {
            Log.i(TAG, "SplashAd isn't ready to show, start to request.");
            splashAd.loadAd();
        }
    }


    @Override
    public void close() {
        // Only the reference is dropped; the container is emptied next so no ad view stays on
        // screen.
        if (splashAd != null) {
            splashAd = null;
        }
        if (container != null){
            container.removeAllViews();
        }
    }
    
}
