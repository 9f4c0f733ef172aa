package com.mg.translation.ocr;

import android.content.Context;

import com.mg.translation.R;

/**
 * The local OCR engine (flag 1).
 */
public class LocalOcrEngine extends TableOcrEngine {
    public LocalOcrEngine(Context context) {
        super(context, 1, R.string.ocr_type_local);
    }
}
