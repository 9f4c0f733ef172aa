/*
 * Receives an interstitial's close, click, load-success and failure events from the ad
 * implementation.
 */
package com.mg.ad_module.interstitial;

public interface InterstitialCallback {

    void onClose();

    void onClick();

    void onSuccess();

    void onFail(int code, String msg);
}
