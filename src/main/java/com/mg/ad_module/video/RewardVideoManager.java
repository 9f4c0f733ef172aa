package com.mg.ad_module.video;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;
import com.mg.base.Logger;

/**
 * Process-wide holder of one TopOn rewarded video, shared by preload and show, like
 * InterstitialManager for interstitials.
 */
public class RewardVideoManager {

    public final static String AD_UNIT_ID = "YOUR_TOPON_REWARD_VIDEO_PLACEMENT_ID";

    private ATRewardVideoAd ad;
    private RewardCallback callback;
    /** The activity of a show that waits for its load; null while no show is waiting. */
    private Activity pendingActivity;
    private boolean rewardEarned;

    /**
     * onResult(true) once the video shows, onResult(false, why) when it cannot; onAdClosed tells
     * whether the user watched long enough for the reward.
     */
    public interface RewardCallback {
        void onResult(boolean loaded, String errorMessage);

        void onAdClosed(boolean rewardEarned);
    }

    private final ATRewardVideoListener listener = new ATRewardVideoListener() {
        @Override
        public void onRewardedVideoAdLoaded() {
            Logger.log("===========onRewardedVideoAdLoaded=========");
            if (pendingActivity != null) {
                Activity activity = pendingActivity;
                pendingActivity = null;
                showLoaded(activity);
            }
        }

        @Override
        public void onRewardedVideoAdFailed(AdError adError) {
            Logger.log("===========onRewardedVideoAdFailed=========" + adError.getFullErrorInfo());
            // A failed preload is only logged; a show that waits for this load hears of it.
            if (pendingActivity != null) {
                pendingActivity = null;
                reportResult(false, adError.getDesc());
            }
        }

        @Override
        public void onRewardedVideoAdPlayStart(ATAdInfo entity) {
        }

        @Override
        public void onRewardedVideoAdPlayEnd(ATAdInfo entity) {
        }

        @Override
        public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo entity) {
            Logger.log("===========onRewardedVideoAdPlayFailed=========" + adError.getFullErrorInfo());
            reportResult(false, adError.getDesc());
        }

        @Override
        public void onRewardedVideoAdClosed(ATAdInfo entity) {
            if (callback != null) {
                callback.onAdClosed(rewardEarned);
            }
        }

        @Override
        public void onReward(ATAdInfo entity) {
            rewardEarned = true;
        }
    };

    public static RewardVideoManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private RewardVideoManager() {
    }

    private void create(Context context) {
        if (ad == null) {
            ad = new ATRewardVideoAd(context.getApplicationContext(), AD_UNIT_ID);
            ad.setAdListener(listener);
        }
    }

    public boolean isReady() {
        return ad != null && ad.isAdReady();
    }

    public void preload(Context context) {
        create(context);
        if (!ad.isAdReady()) {
            ad.load();
        }
    }

    /**
     * Shows the video at once when one is loaded, else loads one and shows it when it arrives.
     */
    public void show(Activity activity, RewardCallback rewardCallback) {
        if (activity == null) {
            return;
        }
        create(activity);
        callback = rewardCallback;
        rewardEarned = false;
        if (ad.isAdReady()) {
            showLoaded(activity);
        } else {
            pendingActivity = activity;
            ad.load();
        }
    }

    private void showLoaded(Activity activity) {
        ad.show(activity);
        reportResult(true, null);
    }

    private void reportResult(boolean loaded, String errorMessage) {
        if (callback != null) {
            callback.onResult(loaded, errorMessage);
        }
    }

    /**
     * Forgets the caller's callback and any show still waiting for its load.
     */
    public void close() {
        callback = null;
        pendingActivity = null;
    }

    private static class InstanceHolder {
        private static final RewardVideoManager INSTANCE = new RewardVideoManager();
    }
}
