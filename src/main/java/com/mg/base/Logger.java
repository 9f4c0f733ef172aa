package com.mg.base;

import android.util.Log;

/**
 * The app's log, under one tag.
 */
public class Logger {
    private static final String TAG = "subtitle";

    public static void log(String message) {
        Log.d(TAG, String.valueOf(message));
    }
}
