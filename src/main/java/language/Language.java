/*
 * Describes a language for the language lists and the engines. Names, codes and resources are
 * fixed at construction; only the latin name and the downloaded state change later. Equality and
 * hashing both go through key, so a language and its clone, or two entries with the same code but
 * different names, count as one in sets and maps.
 */
package language;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import java.util.Objects;

/**
 * A language of the language table: its English name ("English"), the string resource of its
 * shown name, and its code ("en"), which is what the preferences and the engines use. A Language
 * made from a title alone is a section header of a list. Two languages are equal when their keys
 * are: the code, or the name where there is no code.
 */
public class Language implements Cloneable {
    private String name;
    @StringRes
    private int nameRes;
    /**
     * A title-only Language keeps this empty code, so key falls back to its name.
     */
    private String code = "";
    private String title;
    private String latinName;
    private boolean downloaded;

    public Language(String title) {
        this.title = title;
        // The title doubles as the name, which is what key compares for such a header.
        this.name = title;
    }

    public Language(String name, @StringRes int nameRes, String code) {
        this.name = name;
        this.nameRes = nameRes;
        this.code = code;
    }

    /**
     * The last argument is 0 for a pseudo-language such as "Auto", which only a source can be.
     */
    public Language(String name, @StringRes int nameRes, String code, int real) {
        this(name, nameRes, code);
    }

    public String getName() {
        return name;
    }

    @StringRes
    public int getNameRes() {
        return nameRes;
    }

    public String getCode() {
        return code;
    }

    public String getTitle() {
        return title;
    }

    public String getLatinName() {
        return latinName;
    }

    public void setLatinName(String latinName) {
        this.latinName = latinName;
    }

    /**
     * Whether the on-device model of this language is on the device.
     */
    public boolean isDownloaded() {
        return downloaded;
    }

    public void setDownloaded(boolean downloaded) {
        this.downloaded = downloaded;
    }

    /**
     * The BCP 47 tag that speech recognition takes.
     */
    public String getSpeechLanguageTag() {
        return code;
    }

    private String key() {
        return TextUtils.isEmpty(code) ? name : code;
    }

    @Override
    public boolean equals(Object other) {
        // nameRes, title, latin name and download state play no part, so two entries that differ
        // only in these are equal.
        return other instanceof Language && Objects.equals(key(), ((Language) other).key());
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(key());
    }

    @NonNull
    @Override
    public Language clone() {
        try {
            // Every field is a String, an int or a boolean, so the field-by-field copy gives a
            // separate object whose setters leave the original unchanged.
            return (Language) super.clone();
        } catch (CloneNotSupportedException e) {
            // Unreachable while the class implements Cloneable.
            throw new AssertionError(e);
        }
    }
}
