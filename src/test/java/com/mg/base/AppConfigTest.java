package com.mg.base;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppConfigTest {
  @Test
  public void consumingTimeLowersTheQuotaOfItsKindDownToZero() {
    Context context = RuntimeEnvironment.getApplication();
    AppConfig config = AppContainer.getInstance().getAppConfig();
    long screen = config.getRemainingTime(context, true);
    long voice = config.getRemainingTime(context, false);

    config.consumeTime(context, true, 30);
    assertEquals(screen - 30, config.getRemainingTime(context, true));
    assertEquals(voice, config.getRemainingTime(context, false));

    config.consumeTime(context, false, voice + 100);
    assertEquals(0, config.getRemainingTime(context, false));
  }
}
