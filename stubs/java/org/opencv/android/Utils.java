// Stand-in for OpenCV for Android's bitmap helpers (its native library does not load on a JVM):
// the same conversions between an Android Bitmap and an RGBA Mat, done over the Bitmap's pixels
// with org.openpnp:opencv's Mat.
package org.opencv.android;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.opencv.core.CvType;
import org.opencv.core.Mat;

public class Utils {
    /**
     * Fills mat with the bitmap's pixels as 8-bit RGBA (CV_8UC4).
     */
    public static void bitmapToMat(Bitmap bmp, Mat mat) {
        int width = bmp.getWidth();
        int height = bmp.getHeight();
        int[] colors = new int[width * height];
        bmp.getPixels(colors, 0, width, 0, 0, width, height);
        byte[] rgba = new byte[colors.length * 4];
        for (int i = 0; i < colors.length; i++) {
            rgba[i * 4] = (byte) Color.red(colors[i]);
            rgba[i * 4 + 1] = (byte) Color.green(colors[i]);
            rgba[i * 4 + 2] = (byte) Color.blue(colors[i]);
            rgba[i * 4 + 3] = (byte) Color.alpha(colors[i]);
        }
        mat.create(height, width, CvType.CV_8UC4);
        mat.put(0, 0, rgba);
    }

    /**
     * Writes an 8-bit RGBA mat (CV_8UC4) of the bitmap's size into the bitmap.
     */
    public static void matToBitmap(Mat mat, Bitmap bmp) {
        int width = bmp.getWidth();
        int height = bmp.getHeight();
        byte[] rgba = new byte[width * height * 4];
        mat.get(0, 0, rgba);
        int[] colors = new int[width * height];
        for (int i = 0; i < colors.length; i++) {
            colors[i] = Color.argb(rgba[i * 4 + 3] & 0xff, rgba[i * 4] & 0xff, rgba[i * 4 + 1] & 0xff, rgba[i * 4 + 2] & 0xff);
        }
        bmp.setPixels(colors, 0, width, 0, 0, width, height);
    }
}
