/*
 * Converts text to Latin ASCII with one ICU transliterator, built on first use and shared by all
 * callers.
 */
package language;

import android.icu.text.Transliterator;

/**
 * Writes a text of any script in Latin letters, for languages whose names are shown in their own
 * script.
 */
public class LatinTransliterator {
    private static Transliterator transliterator;

    public static synchronized String transliterate(String text) {
        if (transliterator == null) {
            // Any-Latin romanizes first, then Latin-ASCII replaces the accented letters.
            transliterator = Transliterator.getInstance("Any-Latin; Latin-ASCII");
        }
        return text == null ? null : transliterator.transliterate(text);
    }
}
