// Stand-in for com.huawei.hms.mlsdk.MLAnalyzerFactory of Huawei ML Kit (no jar is served): only
// getInstance() and getLocalTextAnalyzer(MLLocalTextSetting), which HuaweiOcrEngine calls. The
// analyzer it hands out does its work by handing on to tess4j (Tesseract OCR).
package com.huawei.hms.mlsdk;

import com.huawei.hms.mlsdk.text.MLLocalTextSetting;
import com.huawei.hms.mlsdk.text.MLTextAnalyzer;

public class MLAnalyzerFactory {
    private static final MLAnalyzerFactory INSTANCE = new MLAnalyzerFactory();

    private MLAnalyzerFactory() {
    }

    public static MLAnalyzerFactory getInstance() {
        return INSTANCE;
    }

    /** A new on-device text analyzer for the setting's language; a null setting means the defaults. */
    public MLTextAnalyzer getLocalTextAnalyzer(MLLocalTextSetting setting) {
        return new MLTextAnalyzer(setting != null ? setting : new MLLocalTextSetting.Factory().create());
    }
}
