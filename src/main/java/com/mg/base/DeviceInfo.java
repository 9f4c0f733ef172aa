package com.mg.base;

import android.os.Build;

/**
 * Facts about the device.
 */
public class DeviceInfo {
    public static boolean isVivoDevice() {
        return "vivo".equalsIgnoreCase(Build.BRAND);
    }

    /**
     * Mixed into the device id, so that two devices with the same ANDROID_ID differ.
     */
    public static String getSalt() {
        return Build.MANUFACTURER + Build.MODEL;
    }
}
