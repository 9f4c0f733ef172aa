/*
 * Drives Robolectric's paused main looper while background threads finish their work. It polls a
 * condition every 10 ms, up to a 30 s wall-clock limit. await also keeps the LiveData observed
 * while it waits, so the LiveData stays active.
 */
package com.mg.testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

/** Runs the main looper until background work has delivered: a condition, or a LiveData value. */
public final class LiveDataValue {
  private LiveDataValue() {
  }

  public static void idleUntil(BooleanSupplier done) {
    long deadline = System.currentTimeMillis() + 30_000;
    while (true) {
      // Runs what has been posted to the main looper so far, so that results handed over from
      // other threads are delivered before the check.
      shadowOf(Looper.getMainLooper()).idle();
      if (done.getAsBoolean()) {
        return;
      }
      if (System.currentTimeMillis() > deadline) {
        throw new AssertionError("nothing delivered within 30 s");
      }
      try {
        // This is a real sleep, not looper time: it gives the other threads a moment to post their
        // results.
        Thread.sleep(10);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    }
  }

  public static <T> T await(LiveData<T> liveData) {
    return await(liveData, value -> true);
  }

  public static <T> T await(LiveData<T> liveData, Predicate<T> accepted) {
    // An empty observer is enough, because its presence alone makes the LiveData active, so
    // sources that compute only while observed get to run.
    Observer<T> observer = value -> { };
    liveData.observeForever(observer);
    try {
      idleUntil(() -> liveData.getValue() != null && accepted.test(liveData.getValue()));
      return liveData.getValue();
    } finally {
      liveData.removeObserver(observer);
    }
  }
}
