// Stand-in for com.huawei.hms.mlsdk.common.MLFrame of Huawei ML Kit (no jar is served): a frame that
// only carries a Bitmap, built with new MLFrame.Creator().setBitmap(bitmap).create() as
// HuaweiOcrEngine does. The text analyzer reads the bitmap back and hands it on to tess4j.
package com.huawei.hms.mlsdk.common;

import android.graphics.Bitmap;

public class MLFrame {
    private final Bitmap bitmap;

    private MLFrame(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** The bitmap the frame was created with (null if none was set). */
    public Bitmap readBitmap() {
        return bitmap;
    }

    public static class Creator {
        private Bitmap bitmap;

        public Creator() {
        }

        public Creator setBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
            return this;
        }

        /** A frame without a bitmap is allowed here; analysing it fails the analysis task. */
        public MLFrame create() {
            return new MLFrame(bitmap);
        }
    }
}
