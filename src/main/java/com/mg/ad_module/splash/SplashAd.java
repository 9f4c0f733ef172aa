package com.mg.ad_module.splash;

import android.view.View;
import android.view.ViewGroup;

/**
 * A splash ad shown in a container over the splash view; its flow ends through the callback.
 */
public interface SplashAd {
    void show(View splash, ViewGroup container, SplashCallback onSplashListener);

    void close();
}
