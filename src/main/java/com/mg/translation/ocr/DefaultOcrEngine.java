package com.mg.translation.ocr;

import android.content.Context;

import com.mg.translation.R;

/**
 * The OCR engine chosen by default (flag 2).
 */
public class DefaultOcrEngine extends TableOcrEngine {
    public DefaultOcrEngine(Context context) {
        super(context, 2, R.string.ocr_type_default);
    }
}
