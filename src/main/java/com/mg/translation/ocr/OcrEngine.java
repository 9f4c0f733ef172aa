/*
 * Common contract for the OCR backends that OcrFactory creates: recognize delivers results through
 * an OcrCallback, getSupportLanguage, getLanguageVo and getIndexByLanguage look up languages, and
 * close shuts the engine down.
 */
package com.mg.translation.ocr;

import android.graphics.Bitmap;

import java.util.List;

import language.Language;

public interface OcrEngine {
    void recognize(Bitmap bitmap,String sourceLanguage,String targetLanguage,int rotate,int wordsNewType, OcrCallback callback);
    String getName();
    void close();
    void setEnabled(boolean enabled);
    //获取 语言支持
    List<Language> getSupportLanguage();
    Language getLanguageVo(String language);

    Language getLanguageVo(String language, boolean isSource);

    int getIndexByLanguage(String language, boolean isSource);

    /**
     * @return OCR 标识，华为为 0
     */
    int getFlag();
}
