/*
 * Receives the outcome of an asynchronous OCR run: onResult gets the recognized entries and their
 * combined text, onFail gets an error code and message, and onMessage gets a code and message.
 */
package com.mg.translation.ocr;

import android.graphics.Bitmap;

import com.mg.translation.ocr.vo.OcrResultVO;

import java.util.List;

public interface OcrCallback {

    void onResult(List<OcrResultVO> txtList, String merge, Bitmap sourceBitmap,boolean isMerge, int rotate, int wordsNewType,boolean reverseState);

    void onFail(int code, String msg);

    void onMessage(int code, String msg);
}
