package com.mg.translation.http.result;

/**
 * A reply of the Youdao OCR service, as far as the app reads it: its text regions.
 */
public class YoudaoOcrResult {
    /**
     * A text region; its box is "x1,y1,x2,y2,..." in pixels.
     */
    public static class Region {
        private String boundingBox;

        public String getBoundingBox() {
            return boundingBox;
        }
    }
}
