/*
 * Thin wrappers around PackageManager and startActivity. They check whether another package or one
 * of its activities is present, and open that package's launcher entry, a named activity, or the
 * system app-details settings page. The checks turn NameNotFoundException into false; the launch
 * methods catch every exception and only print it.
 */
package com.mg.subtitle.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

public class AppLauncher {
    public static boolean isActivityInstalled(Context context, String packageName, String activityName) {
        ComponentName componentName = new ComponentName(packageName, activityName);
        PackageManager packageManager = context.getPackageManager();
        try {
            // Only whether the lookup throws matters; the returned ActivityInfo is discarded.
            packageManager.getActivityInfo(componentName, 0); // 0 表示没有额外标志
            return true; // Activity 已安装
        } catch (PackageManager.NameNotFoundException e) {
            return false; // Activity 未安装
        }
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        try {
            packageManager.getApplicationInfo(packageName, 0);
            return true; // 应用已安装
        } catch (PackageManager.NameNotFoundException e) {
            return false; // 应用未安装
        }
    }

    /**
     * Returns nothing, so a caller cannot tell whether the app opened. The launch intent comes
     * from the package's launcher entry.
     */
    public static void launchApp(Context context, String packageName) {
        try {
            PackageManager packageManager = context.getPackageManager();
            Intent intent = packageManager.getLaunchIntentForPackage(packageName);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void openAppSettings(Context context,String packageName) {
        try {
            Intent intent = new Intent();
            // NEW_TASK lets this start from a non-Activity Context such as an Application.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // Builds a package-scheme URI, which the settings action uses to pick which app's
            // details page to show.
            Uri uri = Uri.fromParts("package", packageName, null);
            intent.setData(uri);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean startActivityByComponent(Context context, String packageName, String activityName) {
        try {
            ComponentName componentName = new ComponentName(packageName, activityName);
            Intent intent = new Intent();
            intent.setComponent(componentName);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            // True only means startActivity did not throw. A missing or unexported activity
            // surfaces as an exception and gives false.
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
