/*
 * Maps a Language to a java.util.Locale. Eight names, matched exactly and case-sensitively, get
 * the matching built-in Locale constants, and any other name falls back to parsing the language's
 * code as a BCP 47 tag.
 */
package com.mg.translation.utils;

import java.util.Locale;

import language.Language;

public class LocaleMapper {

    public static Locale toLocale(Language language) {
        Locale locale;
        if ("English".equals(language.getName())) {
            locale = Locale.ENGLISH;
        } else if ("French".equals(language.getName())) {
            locale = Locale.FRENCH;
        } else if ("German".equals(language.getName())) {
            locale = Locale.GERMAN;
        } else if ("Italian".equals(language.getName())) {
            locale = Locale.ITALIAN;
        } else if ("Japanese".equals(language.getName())) {
            locale = Locale.JAPANESE;
        } else if ("Korean".equals(language.getName())) {
            locale = Locale.KOREAN;
        } else if ("Traditional_Chinese".equals(language.getName())) {
            // Locale.TRADITIONAL_CHINESE is zh_TW and SIMPLIFIED_CHINESE is zh_CN, so the two
            // Chinese entries differ by region as well as script.
            locale = Locale.TRADITIONAL_CHINESE;
        } else if ("Chinese".equals(language.getName())) {
            locale = Locale.SIMPLIFIED_CHINESE;
        } else {
            // forLanguageTag drops the first ill-formed subtag and everything after it instead of
            // throwing. A null code throws NullPointerException.
            locale = Locale.forLanguageTag(language.getCode());
        }
        return locale;
    }
}
