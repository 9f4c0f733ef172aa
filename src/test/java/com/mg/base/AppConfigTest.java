/*
 * Checks app-wide helpers under Robolectric: the per-kind time quota kept by AppConfig, the device
 * id, the twelve-hour history time format, the stored policy-accepted flag and the background
 * bitmap save. The tests read live shared state from AppContainer and PrefsManager rather than
 * building fresh objects. For that reason they compare values before and after an action instead
 * of expecting fixed amounts.
 */
package com.mg.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import androidx.lifecycle.MediatorLiveData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.File;
import java.util.Calendar;
import java.util.GregorianCalendar;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

@RunWith(RobolectricTestRunner.class)
public class AppConfigTest {
  private final Context context = RuntimeEnvironment.getApplication();

  @Test
  public void consumingTimeLowersTheQuotaOfItsKindDownToZero() {
    // The quotas are read first because the shared config may already hold spent time. The
    // assertions below therefore check differences, not absolute values, and the boolean picks
    // which of the two kinds is read or spent.
    AppConfig config = AppContainer.getInstance().getAppConfig();
    long screen = config.getRemainingTime(context, true);
    long voice = config.getRemainingTime(context, false);

    config.consumeTime(context, true, 30);
    assertEquals(screen - 30, config.getRemainingTime(context, true));
    // Spending 30 of one kind must leave the other kind's quota exactly as it was.
    assertEquals(voice, config.getRemainingTime(context, false));

    // Asking for 100 more than remains must clamp the quota to 0, never leave it negative.
    config.consumeTime(context, false, voice + 100);
    assertEquals(0, config.getRemainingTime(context, false));
  }

  @Test
  public void theDeviceIdIsTheSameOnEveryCall() {
    assertEquals(AppUtils.getDeviceUniqueId(context), AppUtils.getDeviceUniqueId(context));
  }

  @Test
  public void aHistoryTimeReadsAsATwelveHourClock() {
    // GregorianCalendar months are zero-based, hence the named constant. Hour 14 with minute 5
    // must come out as 2:05 PM in the expected text.
    long fiveAfterTwo = new GregorianCalendar(2026, Calendar.MARCH, 4, 14, 5).getTimeInMillis();
    assertEquals("Mar 04  |  2026    -    2:05 PM", AppUtils.formatMonthDayTime(fiveAfterTwo));
  }

  @Test
  public void thePolicyCountsAsAcceptedOnlyOnceTheFlagIsStoredEvenOnAValidatedNetwork() {
    ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
    // A validated active network is set up so that the two assertions show the result follows the
    // stored flag alone, not connectivity.
    NetworkCapabilities validated = ShadowNetworkCapabilities.newInstance();
    shadowOf(validated).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
    shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), validated);
    PrefsManager prefs = PrefsManager.getInstance(context);

    prefs.putBoolean(PrefKeys.POLICY_ACCEPTED_KEY, false);
    assertFalse(AppUtils.isPolicyAccepted(context));
    prefs.putBoolean(PrefKeys.POLICY_ACCEPTED_KEY, true);
    assertTrue(AppUtils.isPolicyAccepted(context));
  }

  @Test
  public void savingABitmapAsyncWritesNothingOnTheCallingThread() {
    TestScheduler io = new TestScheduler();
    // Routing the io scheduler to a TestScheduler holds the background save until triggerActions,
    // so the first assertion sees no file yet.
    RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
    try {
      File file = new File(context.getCacheDir(), "test.png");
      // The file is removed first so that a file left by an earlier run cannot satisfy the
      // existence checks.
      file.delete();
      MediatorLiveData<File> saved =
          AppUtils.saveBitmapAsync(context, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
      assertFalse(file.exists());

      io.triggerActions();
      // The LiveData value is delivered on the main looper, so the looper must be idled before
      // getValue returns the file.
      shadowOf(Looper.getMainLooper()).idle();
      assertEquals(file, saved.getValue());
      assertTrue(file.exists());
    } finally {
      // Resetting the handler sends later tests back to the normal io scheduler.
      RxJavaPlugins.setIoSchedulerHandler(null);
    }
  }
}
