// Stand-in for the TopOn (AnyThink) SDK's ATSplashAdExtraInfo: passed to onAdDismiss, which the
// stand-in ATSplashAd never calls; the project reads nothing from it.
package com.anythink.splashad.api;

public class ATSplashAdExtraInfo {
}
