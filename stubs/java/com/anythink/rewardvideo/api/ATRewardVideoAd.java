// Stand-in for the TopOn (AnyThink) SDK's ATRewardVideoAd: no ad network is reachable here, so
// every load ends in onRewardedVideoAdFailed and every show in onRewardedVideoAdPlayFailed, both
// with a "no fill" AdError and posted on the main looper. No reward is ever granted.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.AdError;

public class ATRewardVideoAd {

    private ATRewardVideoListener listener;

    /**
     * The context and placement id are ignored in this stub, while the TopOn SDK binds the ad to
     * that placement.
     */
    public ATRewardVideoAd(Context context, String placementId) {
    }

    public void setAdListener(ATRewardVideoListener listener) {
        this.listener = listener;
    }

    /**
     * The failure goes to the listener set when it is delivered. Without a listener nothing is
     * reported.
     */
    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onRewardedVideoAdFailed(AdError.noFill());
            }
        });
    }

    public boolean isAdReady() {
        return false;
    }

    /**
     * Nothing is ever loaded, so showing fails; the ATAdInfo passed along is null.
     */
    public void show(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onRewardedVideoAdPlayFailed(AdError.noFill(), null);
            }
        });
    }
}
