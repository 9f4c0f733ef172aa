package com.mg.base;

import android.content.Context;

import com.mg.translation.service.CaptureService;
import com.mg.translation.service.SpeedVoiceService;

/**
 * Brings the app's saved state in line with the device when a screen comes back: the record of a
 * running floating service (AppUtils.isFloatViewShown) follows whether one really runs, so a
 * service that ended with its process does not count as running.
 */
public class AppStateManager {
    private static AppStateManager instance;

    private final Context context;

    private AppStateManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized AppStateManager getInstance(Context context) {
        if (instance == null) {
            instance = new AppStateManager(context);
        }
        return instance;
    }

    public void refresh() {
        boolean running = AppUtils.isServiceRunning(context, CaptureService.class.getName())
                || AppUtils.isServiceRunning(context, SpeedVoiceService.class.getName());
        AppUtils.setFloatViewShown(context, running);
    }
}
