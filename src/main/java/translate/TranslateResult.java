/*
 * Holds one translated text, fixed at construction; MultiTranslateResult extends it with boxes.
 */
package translate;

/**
 * A translated text.
 */
public class TranslateResult {
    private final String translatedText;

    public TranslateResult(String translatedText) {
        this.translatedText = translatedText;
    }

    public String getTranslatedText() {
        return translatedText;
    }
}
