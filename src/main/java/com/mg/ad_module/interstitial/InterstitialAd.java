/*
 * Contract for an interstitial ad: preload it, show it with callbacks, report whether it is ready,
 * and release it.
 */
package com.mg.ad_module.interstitial;

import android.app.Activity;

public interface InterstitialAd {

    void show(Activity activity);

    void load();

    void showAd(Activity activity, InterstitialCallback interstitialCallback);

    void close();

    boolean isReady();
}
