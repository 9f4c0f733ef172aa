/*
 * Orders languages so that an entry named "Auto" comes first and the rest sort by their localized
 * display labels. It compares those labels with a Collator built for the context's current
 * configuration locale.
 */
package com.mg.translation.utils;

import android.content.Context;

import java.text.Collator;
import java.util.Comparator;

import language.Language;

public class LanguageComparator implements Comparator<Language> {
    private final Collator collator;
    private final Context context;

    public LanguageComparator(final Context context) {
        this.context = context;
        // A Collator orders strings by the rules of its locale, while String.compareTo compares
        // raw char values.
        collator = Collator.getInstance(context.getResources().getConfiguration().locale);
    }

    @Override
    public int compare(Language language, Language other) {
        //将自动语言排到第一个
        if ("Auto".equals(language.getName())) {
            return -1;
        }
        if ("Auto".contains(other.getName())) {
            return 1;
        }

        final String firstLanguageLabel = context.getString(language.getNameRes());
        final String secondLanguageLabel = context.getString(other.getNameRes());
        if (collator.compare(firstLanguageLabel, secondLanguageLabel) > 0) {
            return 1;
        }
        if (collator.compare(firstLanguageLabel, secondLanguageLabel) < 0) {
            return -1;
        }
        return 0;
    }
}
