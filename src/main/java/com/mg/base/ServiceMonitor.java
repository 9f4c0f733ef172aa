package com.mg.base;

import android.content.Context;

/**
 * Keeps the app's record of whether a floating translation service is running
 * (AppUtils.isFloatViewShown): a service starts its monitor when it is created and stops it when
 * it is destroyed.
 */
public class ServiceMonitor {
    private static int running;

    private final Context context;
    private boolean started;

    public ServiceMonitor(Context context) {
        this.context = context.getApplicationContext();
    }

    public void start() {
        if (started) {
            return;
        }
        started = true;
        synchronized (ServiceMonitor.class) {
            running++;
            AppUtils.setFloatViewShown(context, true);
        }
    }

    public void stop() {
        if (!started) {
            return;
        }
        started = false;
        synchronized (ServiceMonitor.class) {
            running--;
            AppUtils.setFloatViewShown(context, running > 0);
        }
    }
}
