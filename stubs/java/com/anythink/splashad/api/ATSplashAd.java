// Stand-in for the TopOn (AnyThink) SDK's ATSplashAd: no ad network is reachable here, so every
// loadAd ends in onNoAdError with a "no fill" AdError, posted on the main looper.
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.anythink.core.api.ATMediationRequestInfo;
import com.anythink.core.api.AdError;

import java.util.Map;

public class ATSplashAd {

    private final ATSplashAdListener listener;

    /**
     * The failure comes at once, so the timeout never fires.
     */
    public ATSplashAd(Context context, String placementId, ATMediationRequestInfo mediationRequestInfo,
                      ATSplashAdListener listener, int fetchAdTimeout) {
        this.listener = listener;
    }

    /**
     * The extras are ignored in this stub, while the TopOn SDK keeps them for the next load.
     */
    public void setLocalExtra(Map<String, Object> localExtra) {
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onNoAdError(AdError.noFill());
            }
        });
    }

    public boolean isAdReady() {
        return false;
    }

    /**
     * Nothing is ever loaded, so there is nothing to show and the container is left alone.
     */
    public void show(Activity activity, ViewGroup container) {
    }
}
