/*
 * Reports a translation's success, with a cache flag, or its failure.
 */
package translate;

/**
 * The end of a translation: its result, or an error code with a message.
 */
public interface TranslateCallback {
    void onSuccess(TranslateResult result, boolean fromCache);

    void onFail(int errorCode, String message);
}
