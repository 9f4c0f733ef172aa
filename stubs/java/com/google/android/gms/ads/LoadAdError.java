// Stand-in for the Google Mobile Ads SDK's LoadAdError: the error every AppOpenAd.load of the
// stand-in ends in.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {

    public LoadAdError(String message) {
        super(message);
    }
}
