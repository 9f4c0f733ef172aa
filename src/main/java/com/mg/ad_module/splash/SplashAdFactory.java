package com.mg.ad_module.splash;

import android.app.Activity;

/**
 * Type 2 is the TopOn-mediated splash (TencentSplashAd); any other type the AdMob one.
 */
public class SplashAdFactory {
    public static SplashAd create(Activity activity, int type) {
        if (type == 2) {
            return new TencentSplashAd(activity);
        }
        return new SplashAdmobAd(activity);
    }
}
