/*
 * Shares one time snapshot in static fields: setServerTime records a server time together with the
 * elapsedRealtime of that moment, and getServerTime adds the time passed since. The three
 * accessors are synchronized, so the pair is always written and read together.
 */
package com.mg.subtitle.utils;

import android.os.SystemClock;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.mg.subtitle.module.home.HomeViewModel;

/**
 * The server's clock, which VIP expiry is checked against: fetched from the HTTP Date header of
 * AppUtils.getHomepageUrl() (HomeViewModel.fetchServerTime), then advanced with the device's
 * elapsed time.
 */
public class ServerTimeUtils {
    private static long serverTime;
    private static long elapsedAtSync;

    public static synchronized void setServerTime(long time) {
        serverTime = time;
        // elapsedRealtime ignores wall-clock changes. Example: synced to 1,000,000 at elapsed
        // 5,000, a read at elapsed 65,000 gives 1,060,000.
        elapsedAtSync = SystemClock.elapsedRealtime();
    }

    public static synchronized boolean isServerTimeReady() {
        return serverTime > 0;
    }

    /**
     * The server time now, in ms; 0 while it is not known.
     */
    public static synchronized long getServerTime() {
        return serverTime > 0 ? serverTime + SystemClock.elapsedRealtime() - elapsedAtSync : 0;
    }

    /**
     * Fetches the server time and keeps it; the LiveData then gives it (> 0), or -1 when the server
     * could not be reached.
     */
    public static LiveData<Long> getServerTimeLiveData() {
        MediatorLiveData<Long> time = new MediatorLiveData<>();
        // A MediatorLiveData observes its source only while it has an active observer, so nothing
        // is fetched until the result is observed. setValue is used because the callback runs on
        // the main thread.
        time.addSource(new HomeViewModel().fetchServerTime(), response -> {
            if (response.isSuccess()) {
                setServerTime(response.getData());
                time.setValue(response.getData());
            } else {
                time.setValue(-1L);
            }
        });
        return time;
    }

    /**
     * Fetches and keeps the server time, with nobody waiting for it.
     */
    public static void syncServerTime() {
        LiveData<Long> time = getServerTimeLiveData();
        // observeForever starts the fetch without a lifecycle owner, and the observer removes
        // itself after the first value, success or -1. It must be called on the main thread.
        time.observeForever(new Observer<Long>() {
            @Override
            public void onChanged(Long value) {
                time.removeObserver(this);
            }
        });
    }
}
