// Stand-in for Umeng's MobclickAgent (see UMConfigure): an event is written to the log, where a
// run can read it, instead of being sent to Umeng.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {
    public static void onEvent(Context context, String eventId) {
        Log.i("MobclickAgent", "event " + eventId);
    }

    public static void onResume(Context context) {
        Log.i("MobclickAgent", "page resumed " + context.getClass().getSimpleName());
    }

    public static void onPause(Context context) {
        Log.i("MobclickAgent", "page paused " + context.getClass().getSimpleName());
    }
}
