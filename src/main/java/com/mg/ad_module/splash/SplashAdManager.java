/*
 * Creates and shows the splash ad for one activity, recording the chosen ad type in preferences
 * before each show. show closes any earlier SplashAd, builds a new one through SplashAdFactory and
 * hands it the views and callback; close ends the current one. A null activity turns every show
 * into a no-op.
 */
package com.mg.ad_module.splash;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.mg.base.AppContainer;
import com.mg.base.Logger;
import com.mg.base.PrefsManager;

/**
 * 开屏管理器
 */
public class SplashAdManager {


    private final Activity activity;
    private SplashAd splashAd;

    private AppContainer app;

    /**
     * Fixed at 6; this value is what gets stored under SPLASH_LAST_TYPE.
     */
    private int getAdType() {
        return 6;
    }

    public SplashAdManager(Activity context) {
        this.activity = context;
        if (context == null) {
            return;
        }
        // app stays null when the Application is not an AppContainer.
        if (context.getApplication() instanceof AppContainer) {
            app = (AppContainer) context.getApplication();
        }
    }

    public void show(View splash, ViewGroup container, final SplashCallback onSplashListener) {
        if (activity == null) {
            return;
        }

        int showSplashAdType = getAdType();

        Logger.log("广告类型：" + showSplashAdType + "\t");

        PrefsManager.getInstance(activity).putInt("SPLASH_LAST_TYPE", showSplashAdType);
        // Closing first means at most one splash ad is held per manager.
        if (splashAd != null) {
            splashAd.close();
        }
        splashAd = SplashAdFactory.create(activity, showSplashAdType);
        splashAd.show(splash, container, onSplashListener);

    }

    public void close() {
        if (splashAd != null) {
            splashAd.close();
        }
    }
}
