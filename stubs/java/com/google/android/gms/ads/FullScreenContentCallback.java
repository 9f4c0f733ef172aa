// Stand-in for the Google Mobile Ads SDK's FullScreenContentCallback: the stand-in AppOpenAd never
// loads, so no full-screen ad is shown and none of these is ever called.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    public void onAdShowedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdDismissedFullScreenContent() {
    }
}
