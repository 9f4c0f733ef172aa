// Stand-in for Umeng's UMConfigure: the served Umeng SDK's bytecode has no stack map frames, so a
// JVM (and Robolectric) refuses to load it. Initialising records the app key and channel only.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        Log.i("UMConfigure", "analytics for " + appKey + " on channel " + channel);
    }
}
