// Stand-in for the TopOn (AnyThink) SDK's ATInterstitial: no ad network is reachable here, so
// every load ends in onInterstitialAdLoadFail with a "no fill" AdError, posted on the main looper.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.AdError;

public class ATInterstitial {

    private ATInterstitialListener listener;

    /**
     * The context and placement id are ignored in this stub, while the TopOn SDK binds the ad to
     * that placement.
     */
    public ATInterstitial(Context context, String placementId) {
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    /**
     * The failure goes to the listener set when it is delivered, so a listener set right after
     * load still receives it. Without a listener nothing is reported.
     */
    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onInterstitialAdLoadFail(AdError.noFill());
            }
        });
    }

    public boolean isAdReady() {
        return false;
    }

    /**
     * Nothing is ever loaded, so there is nothing to show.
     */
    public void show(Activity activity) {
    }
}
