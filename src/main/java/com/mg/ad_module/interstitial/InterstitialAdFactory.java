/*
 * Picks the interstitial implementation for an ad type; every type, including 6, falls to the
 * default branch and yields a TopOnInterstitialAd built on the given context.
 */
package com.mg.ad_module.interstitial;

import android.content.Context;

import com.mg.base.Logger;

public class InterstitialAdFactory {

    public static InterstitialAd create(Context context, int adType) {
        Logger.log("广告："+ adType);
        switch (adType) {
            case 6:
            default:
                return new TopOnInterstitialAd(context);
        }
    }

}
