package com.mg.translation.utils;

import language.Language;

/**
 * Facts about languages and texts that OCR and the language lists need.
 */
public class LanguageUtils {
    /**
     * Whether the language writes its words without spaces between them, so OCR lines join
     * without one.
     */
    public static boolean isNoSpaceLanguage(String code) {
        return code != null && (code.startsWith("zh") || code.equals("ja") || code.equals("th"));
    }

    /**
     * Whether a one-character text is a punctuation mark or symbol rather than a letter or digit.
     */
    public static boolean isSymbol(String text) {
        return text.codePoints().noneMatch(Character::isLetterOrDigit);
    }

    /**
     * Whether the language is automatic detection, which reads Latin-script text.
     */
    public static boolean isAutoLatin(Language language) {
        return language != null && "auto".equals(language.getCode());
    }
}
