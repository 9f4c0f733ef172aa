package com.mg.translation.ocr;

import java.util.ArrayList;
import java.util.List;

import language.Language;

/**
 * The language lookups that every OCR engine shares, over its getSupportLanguage() list. A target
 * list leaves out "auto", which only a source can be.
 */
public abstract class AbstractOcrEngine implements OcrEngine {

    private List<Language> languages(boolean isSource) {
        List<Language> languages = new ArrayList<>(getSupportLanguage());
        if (!isSource) {
            languages.remove(new Language("auto", 0, ""));
        }
        return languages;
    }

    @Override
    public int getIndexByLanguage(String language, boolean isSource) {
        return languages(isSource).indexOf(new Language(language, 0, ""));
    }

    @Override
    public Language getLanguageVo(String language, boolean isSource) {
        int index = getIndexByLanguage(language, isSource);
        return index == -1 ? null : languages(isSource).get(index);
    }

    @Override
    public Language getLanguageVo(String language) {
        return getLanguageVo(language, true);
    }

    /**
     * The engines here are always available, so there is nothing to switch off.
     */
    @Override
    public void setEnabled(boolean enabled) {
    }
}
