/*
 * Wraps an AnyThink ATInterstitial for one placement and turns its listener events into
 * InterstitialCallback calls. load builds a fresh ATInterstitial and starts a silent load with no
 * listener attached. showAd attaches the shared listener and the caller's callback, then either
 * shows a cached ad at once or starts a load, and in that case onInterstitialAdLoaded triggers
 * onSuccess. The callback field holds only the latest showAd caller, so later events go to that
 * caller; show only displays an existing instance and reports nothing itself.
 */
package com.mg.ad_module.interstitial;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.mg.base.Logger;

public class TopOnInterstitialAd implements InterstitialAd {

    private static final String LOG_TAG = "VideoTopOnAd";

    public final static String AD_UNIT_ID = "YOUR_TOPON_INTERSTITIAL_PLACEMENT_ID";

    /**
     * Set only by showAd; each listener method checks it for null, so events before the first
     * showAd are dropped.
     */
    private InterstitialCallback callback;
    private final Context context;

    private ATInterstitial mInterstitialAd;

    public TopOnInterstitialAd(Context context) {
        this.context = context;
    }

    /**
     * One listener object, attached by showAd to whichever ATInterstitial is current, forwarding
     * to whatever callback is current at event time.
     */
    public ATInterstitialListener listener = new ATInterstitialListener() {
        @Override
        public void onInterstitialAdClicked(ATAdInfo entity) {
            Logger.log("===========onInterstitialAdClicked=========");

            if (callback != null) {
                callback.onClick();
            }
        }

        @Override
        public void onInterstitialAdClose(ATAdInfo entity) {
            Logger.log("===========onInterstitialAdClose=========");
            if (callback != null) {
                callback.onClose();
            }
        }

        @Override
        public void onInterstitialAdLoadFail(AdError adError) {
            Log.e(LOG_TAG, "onInterstitialAdLoadFail:" + adError.getFullErrorInfo());
            if (callback != null) {
                // Failures carry a fixed code -1; only the SDK description tells the caller what
                // went wrong.
                callback.onFail(-1, adError.getDesc());
            }
        }

        @Override
        public void onInterstitialAdLoaded() {
            Logger.log("===========onInterstitialAdLoaded=========");
            if (callback != null) {
                callback.onSuccess();
            }
        }

        @Override
        public void onInterstitialAdShow(ATAdInfo entity) {
            Logger.log("===========onInterstitialAdShow=========");
        }

        @Override
        public void onInterstitialAdVideoEnd(ATAdInfo entity) {
            Logger.log("===========onInterstitialAdVideoEnd=========");
        }

        @Override
        public void onInterstitialAdVideoError(AdError error) {
            Log.e(LOG_TAG, "onInterstitialAdVideoError:" + error.getFullErrorInfo());
            if (callback != null) {
                // Playback errors use the same onFail and code -1 as load failures, so callers
                // cannot tell the two apart by code.
                callback.onFail(-1, error.getDesc());
            }
        }

        @Override
        public void onInterstitialAdVideoStart(ATAdInfo entity) {
            Logger.log("===========onInterstitialAdVideoStart=========");
        }
    };

    @Override
    public void show(Activity activity) {
        if (mInterstitialAd != null) {
            mInterstitialAd.show(activity);
        }
    }

    @Override
    public void load() {
        // Each call builds a new ATInterstitial, replacing any earlier one along with the listener
        // showAd set on it.
        mInterstitialAd = new ATInterstitial(context, AD_UNIT_ID);
        if (!mInterstitialAd.isAdReady()) {
            Logger.log("开始静默加载插屏数据");
            mInterstitialAd.load();
        }

    }

    @Override
    public void showAd(Activity activity, InterstitialCallback interstitialCallback) {
        Logger.log("开始显示插屏数据");
        // Reuses the instance from load or an earlier showAd, keeping any ad it has already
        // cached.
        if (mInterstitialAd == null){
            mInterstitialAd = new ATInterstitial(context, AD_UNIT_ID);
        }

        callback = interstitialCallback;
        // The listener is attached before show or load so this attempt's loaded, click and close
        // events reach the new callback.
        mInterstitialAd.setAdListener(listener);
        if (mInterstitialAd.isAdReady()) {
            Logger.log("开始显示插屏数据   ---  已经有缓存 直接显示");
            mInterstitialAd.show(activity);
        } else {
            Logger.log("开始显示插屏数据   ---  没有有缓存 需要请求");
            mInterstitialAd.load();
        }
    }

    @Override
    public void close() {
        // Only drops the reference: isReady then returns false, and the next load or showAd builds
        // a new ATInterstitial.
        if (mInterstitialAd != null) {
            mInterstitialAd = null;
        }
    }

    @Override
    public boolean isReady() {
        // With no instance yet, or after close, the ad counts as not ready.
        if (mInterstitialAd == null){
            return false;
        }
        return mInterstitialAd.isAdReady();
    }
}
