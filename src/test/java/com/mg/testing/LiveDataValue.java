package com.mg.testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

/** Waits, running the main looper, until a LiveData has a value that the predicate accepts. */
public final class LiveDataValue {
  private LiveDataValue() {
  }

  public static <T> T await(LiveData<T> liveData) {
    return await(liveData, value -> value != null);
  }

  public static <T> T await(LiveData<T> liveData, java.util.function.Predicate<T> accepted) {
    Observer<T> observer = value -> { };
    liveData.observeForever(observer);
    try {
      long deadline = System.currentTimeMillis() + 10_000;
      while (System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle();
        T value = liveData.getValue();
        if (value != null && accepted.test(value)) {
          return value;
        }
        Thread.sleep(10);
      }
      throw new AssertionError("no accepted value within 10 s, last: " + liveData.getValue());
    } catch (InterruptedException e) {
      throw new AssertionError(e);
    } finally {
      liveData.removeObserver(observer);
    }
  }
}
