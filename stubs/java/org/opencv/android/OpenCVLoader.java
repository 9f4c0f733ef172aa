// Stand-in for OpenCV for Android's loader (org.opencv:opencv, whose native library does not load on
// a JVM): it loads the desktop library of org.openpnp:opencv, which serves org.opencv.core and
// org.opencv.imgproc here.
package org.opencv.android;

public class OpenCVLoader {
    private static Boolean loaded;

    /**
     * Loads OpenCV's native library once; false when it cannot load on this machine.
     */
    public static synchronized boolean initLocal() {
        if (loaded == null) {
            try {
                nu.pattern.OpenCV.loadLocally();
                loaded = true;
            } catch (Throwable e) {
                loaded = false;
            }
        }
        return loaded;
    }
}
