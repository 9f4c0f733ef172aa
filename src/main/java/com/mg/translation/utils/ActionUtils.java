/*
 * Builds intent action strings from the running package name, so the string follows whatever
 * application id the app is built under.
 */
package com.mg.translation.utils;

import android.content.Context;

/**
 * The intent actions under which the app's screens are opened from the translation module.
 */
public class ActionUtils {
    /**
     * The main screen's action: the package name + ".module.main.MainActivity", as the manifest
     * declares it.
     */
    public static String getLaunchAction(Context context) {
        return context.getPackageName() + ".module.main.MainActivity";
    }
}
