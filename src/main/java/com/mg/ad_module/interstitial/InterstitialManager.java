/*
 * Process-wide singleton that owns one lazily created interstitial and passes its events on to a
 * caller's ShowResultListener. preload creates the ad and starts a silent load; show reuses the
 * same ad, asks it to show, and reports the outcome through onResult and the closing through
 * onClosed. The ad field is shared by preload, show, isReady and close, and is assigned only while
 * null, so whichever of preload or show runs first fixes the application context the ad is built
 * with.
 */
package com.mg.ad_module.interstitial;

import android.app.Activity;
import android.content.Context;

public class InterstitialManager {

    private InterstitialAd ad;

    public interface ShowResultListener {
        void onResult(boolean isReady, String msg);
        void onClosed(boolean isFinish);
    }

    /**
     * Always 6, and the factory maps every type to the same implementation.
     */
    private int getAdType() {
        return 6;
    }

    /**
     * Holder idiom: INSTANCE is built when InstanceHolder is first touched, and JVM class
     * initialization runs that once.
     */
    public static InterstitialManager getInstance() {
        return InterstitialManager.InstanceHolder.INSTANCE;
    }

    public boolean isReady() {
        return ad != null && ad.isReady();
    }

    /**
     * A null activity returns without any callback, so the listener hears nothing.
     */
    public void show(final Activity activity, final ShowResultListener listener) {
        if (null == activity) {
            return;
        }
        if (ad == null) {
            ad = InterstitialAdFactory.create(activity.getApplicationContext(), getAdType());
        }
        // A preloaded ad is shown by showAd at once, without the load callback below.
        boolean preloaded = ad.isReady();

        ad.showAd(activity, new InterstitialCallback() {
            @Override
            public void onClose() {
                if (listener != null) {
                    listener.onClosed(true);
                }
            }

            @Override
            public void onClick() {

            }

            @Override
            public void onSuccess() {
                // Reached after showAd had to start a load because nothing was cached; the ad is
                // shown here first, then success is reported.
                ad.show(activity);
                if (listener != null) {
                    listener.onResult(true, null);
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                // Load failures and video errors both land here and are reported as not ready with
                // the SDK's description.
                if (listener != null) {
                    listener.onResult(false, errMsg);
                }
            }
        });
        // showAd has already started showing a cached ad, and no load event follows, so success is
        // reported here instead.
        if (preloaded && listener != null) {
            listener.onResult(true, null);
        }
    }

    public void close() {
        if (ad != null) {
            ad.close();
        }
    }

    /**
     * load runs only when the current ad does not report ready. The ad is created with the given
     * context's application on the first call.
     */
    public void preload(Context context) {
        if (ad == null) {
            ad = InterstitialAdFactory.create(context.getApplicationContext(), getAdType());
        }
        if (!ad.isReady()) {
            ad.load();
        }
    }

    private InterstitialManager() {
    }

    private static class InstanceHolder {
        private static final InterstitialManager INSTANCE = new InterstitialManager();
    }

}
