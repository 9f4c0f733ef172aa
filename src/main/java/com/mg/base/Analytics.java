package com.mg.base;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

/**
 * Usage events, counted by Umeng.
 */
public class Analytics {
    public static void logEvent(Context context, String eventId) {
        MobclickAgent.onEvent(context, eventId);
    }
}
