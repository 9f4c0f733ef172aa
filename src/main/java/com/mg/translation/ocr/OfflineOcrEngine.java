package com.mg.translation.ocr;

import android.content.Context;

import com.mg.translation.R;

/**
 * The offline OCR engine (flag 9).
 */
public class OfflineOcrEngine extends TableOcrEngine {
    public OfflineOcrEngine(Context context) {
        super(context, 9, R.string.ocr_type_offline);
    }
}
