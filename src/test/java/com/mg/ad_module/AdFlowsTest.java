/*
 * Tests the ad flows under Robolectric when no ad can load: reward video and interstitial each
 * report a no-fill failure, consent ends ready without an error, and both splash ad paths end with
 * an error and never show. Each test records callback events as strings in one list, runs the main
 * looper after each call so that posted callbacks run in order, and compares the list.
 */
package com.mg.ad_module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.ump.FormError;
import com.mg.ad_module.interstitial.InterstitialManager;
import com.mg.ad_module.splash.SplashAdFactory;
import com.mg.ad_module.splash.SplashAdManager;
import com.mg.ad_module.splash.SplashCallback;
import com.mg.ad_module.util.ConsentManager;
import com.mg.ad_module.video.RewardVideoManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdFlowsTest {
  /**
   * A fresh Activity, set up through its lifecycle, is made for each test because JUnit creates a
   * new instance per test method.
   */
  private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
  private final List<String> events = new ArrayList<>();

  private void idle() {
    // Runs all tasks queued on the main looper, including those posted by the managers.
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void aRewardVideoWithNoFillEndsInItsFailureAndTheInterstitialFallbackReportsToo() {
    RewardVideoManager.getInstance().show(activity, new RewardVideoManager.RewardCallback() {
      @Override
      public void onResult(boolean loaded, String errorMessage) {
        events.add("reward " + loaded + " " + errorMessage);
      }

      @Override
      public void onAdClosed(boolean rewardEarned) {
        events.add("reward closed");
      }
    });
    idle();
    InterstitialManager.getInstance().show(activity, new InterstitialManager.ShowResultListener() {
      @Override
      public void onResult(boolean isReady, String msg) {
        events.add("interstitial " + isReady + " " + msg);
      }

      @Override
      public void onClosed(boolean isFinish) {
        events.add("interstitial closed");
      }
    });
    idle();

    // Idling after each show fixes the order, so the reward result must come before the
    // interstitial's.
    assertEquals(List.of("reward false no fill", "interstitial false no fill"), events);
  }

  @Test
  public void consentIsNotRequiredSoAdsMayBeRequested() {
    // Starts with a non-null error, so the assertNull below passes only if onConsentError ran and
    // was given null.
    FormError[] ended = new FormError[] {new FormError(0, "not ended")};
    ConsentManager consent = ConsentManager.getInstance(activity);
    consent.requestConsent(activity, new ConsentManager.ConsentCallback() {
      @Override
      public void onConsentError(FormError error) {
        ended[0] = error;
      }

      @Override
      public void onConsentReady() {
        events.add("ready");
      }
    });
    idle();

    assertEquals(List.of("ready"), events);
    assertNull(ended[0]);
    assertTrue(consent.canRequestAds());
  }

  private SplashCallback recordingSplashCallback() {
    return new SplashCallback() {
      @Override
      public void onLoadResult(boolean isError) {
        events.add("ended, error " + isError);
      }

      @Override
      public void onShow() {
        events.add("shown");
      }

      @Override
      public void onCountdown(long countdownMs) {
      }

      @Override
      public void onClick() {
      }

      @Override
      public void onDismiss() {
      }
    };
  }

  @Test
  public void bothSplashAdsEndTheirFlowWhenNothingLoads() {
    FrameLayout container = new FrameLayout(activity);
    new SplashAdManager(activity).show(new View(activity), container, recordingSplashCallback());
    idle();
    // The factory's result for 2 is shown into the same container, with a second recording
    // callback.
    SplashAdFactory.create(activity, 2).show(new View(activity), container, recordingSplashCallback());
    idle();

    // One entry per flow: a second entry from either flow, or a success end, would fail this.
    assertEquals(List.of("ended, error true", "ended, error true"), events);
    assertFalse(events.contains("shown"));
  }
}
