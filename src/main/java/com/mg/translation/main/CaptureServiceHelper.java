package com.mg.translation.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.mg.translation.R;
import com.mg.translation.service.CaptureService;
import com.mg.translation.service.SpeedVoiceService;
import com.mg.translation.utils.CropConfig;
import com.mg.translation.utils.PermissionDialog;

/**
 * Starts and stops the floating translation service of a mode: CropConfig.CAPTURE_FLAG is screen
 * translation (CaptureService), any other mode voice translation (SpeedVoiceService).
 */
public class CaptureServiceHelper {

    static Class<?> serviceFor(int mode) {
        return mode == CropConfig.CAPTURE_FLAG ? CaptureService.class : SpeedVoiceService.class;
    }

    /**
     * Without the permission to show over other apps, asks for it (a dialog that opens its system
     * settings page); with it, asks for screen capture, after which the service starts.
     */
    public static void start(Context context, int mode) {
        if (!Settings.canDrawOverlays(context)) {
            askOverlayPermission(context);
            return;
        }
        MainNavigator.open(context, mode, false);
    }

    public static void stop(Context context, int mode) {
        context.stopService(new Intent(context, serviceFor(mode)));
    }

    private static void askOverlayPermission(Context context) {
        Intent settings = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.getPackageName()));
        if (!(context instanceof Activity)) {
            context.startActivity(settings.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return;
        }
        PermissionDialog dialog = new PermissionDialog(context, R.style.dialog);
        dialog.setCallback(() -> {
            dialog.dismiss();
            context.startActivity(settings);
        });
        dialog.show();
    }
}
