package com.mg.translation.ocr;

import android.content.Context;

import androidx.annotation.StringRes;

import com.mg.translation.TranslateManager;

import java.util.List;

import language.Language;

/**
 * An on-device OCR engine that reads text as HuaweiOcrEngine's analyzer does and differs from it
 * in its flag, its name and the languages of the language table that it reads.
 */
public class TableOcrEngine extends HuaweiOcrEngine {
    private final Context context;
    private final int flag;
    @StringRes
    private final int nameRes;

    public TableOcrEngine(Context context, int flag, @StringRes int nameRes) {
        super(context);
        this.context = context;
        this.flag = flag;
        this.nameRes = nameRes;
    }

    @Override
    public String getName() {
        return context.getString(nameRes);
    }

    @Override
    public int getFlag() {
        return flag;
    }

    @Override
    public List<Language> getSupportLanguage() {
        return TranslateManager.getInstance(context).getLanguagesFor(true, flag);
    }
}
