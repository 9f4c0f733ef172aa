// Stand-in for com.huawei.hms.mlsdk.text.MLLocalTextSetting of Huawei ML Kit (no jar is served):
// the settings HuaweiOcrEngine builds with new MLLocalTextSetting.Factory().setOCRMode(int)
// .setLanguage(String).create(). MLTextAnalyzer maps the language to a Tesseract language and hands
// the work on to tess4j.
package com.huawei.hms.mlsdk.text;

public class MLLocalTextSetting {
    private final int ocrMode;
    private final String language;

    private MLLocalTextSetting(int ocrMode, String language) {
        this.ocrMode = ocrMode;
        this.language = language;
    }

    /** 1 = detect each image on its own, 2 = tracking; Tesseract runs the same way for both. */
    public int getOCRMode() {
        return ocrMode;
    }

    /** The language code as set ("en", "zh", "ja", ...); "rm" (Latin script) when none was set. */
    public String getLanguage() {
        return language;
    }

    public static class Factory {
        private int ocrMode = 1;
        private String language = "rm";

        public Factory() {
        }

        public Factory setOCRMode(int ocrMode) {
            this.ocrMode = ocrMode;
            return this;
        }

        public Factory setLanguage(String language) {
            this.language = language;
            return this;
        }

        public MLLocalTextSetting create() {
            return new MLLocalTextSetting(ocrMode, language);
        }
    }
}
