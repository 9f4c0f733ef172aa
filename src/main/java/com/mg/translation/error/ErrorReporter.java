/*
 * Sends error records to the LeanCloud backend as new "ErrorVO" objects, stamped with the date,
 * app version, device info, locale country, the app key from AppUtils and the sign from
 * SecretStore. reportError and reportErrorWithMessage read the key and sign and pass them to
 * saveError; saveTranslateError builds a larger record with the language pair and the OCR and
 * translate types. Saves run asynchronously and failures are only printed, so callers never see
 * the outcome.
 */
package com.mg.translation.error;

import android.content.Context;

import cn.leancloud.LCObject;

import com.mg.base.AppUtils;
import com.mg.subtitle.utils.SecretStore;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ErrorReporter {

    /**
     * Created on the first getInstance call and kept in this static field; the reporter holds no
     * other state.
     */
    private static ErrorReporter sInstance;

    private ErrorReporter() {

    }

    public static ErrorReporter getInstance() {
        if (sInstance == null) {
            sInstance = new ErrorReporter();
        }

        return sInstance;
    }

    public void reportError(Context context, int code) {
        // content and server sign are read when the error is reported. message
        // is stored as null here.
        saveError(context, code, null, AppUtils.getUmengAppKey(context), SecretStore.getInstance(context).getString(SecretStore.appSign));
    }

    /**
     * Same as reportError but keeps the caller's message, which may be null.
     */
    public void reportErrorWithMessage(Context context, int code, String message) {
        saveError(context, code, message, AppUtils.getUmengAppKey(context), SecretStore.getInstance(context).getString(SecretStore.appSign));
    }

    /**
     * Each call creates a new record, so reporting the same code twice stores two rows; "date" is
     * the time of this call, not of the save.
     */
    public void saveError(Context context, int code, String message, String content, String serverSign) {
        LCObject lcObject = new LCObject("ErrorVO");

        lcObject.put("date", AppUtils.formatDate(System.currentTimeMillis()));
        lcObject.put("version", AppUtils.getVersionName(context));
        lcObject.put("content", content);
        lcObject.put("server_sign", serverSign);
        lcObject.put("message", message);
        lcObject.put("phone", AppUtils.getPhoneInfo(context));
        // "country" holds the locale's country code, as in saveTranslateError.
        lcObject.put("country", context.getResources().getConfiguration().locale.getCountry());
        lcObject.put("code", code);

        // saveInBackground returns an RxJava Observable and subscribing starts the upload; this
        // method returns at once, and the empty callbacks ignore the saved object.
        lcObject.saveInBackground().subscribe(new Observer<LCObject>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(LCObject savedObject) {

            }

            @Override
            public void onError(Throwable e) {
                // A failed save is only printed; the record is not retried or kept.
                e.printStackTrace();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Reads the app key and sign itself instead of taking them as arguments; source, to, ocrType
     * and translateType are stored as given.
     */
    public void saveTranslateError(Context context, int code, String message, String source, String to, int ocrType, int translateType) {
        LCObject lcObject = new LCObject("ErrorVO");

        lcObject.put("date", AppUtils.formatDate(System.currentTimeMillis()));
        lcObject.put("version", AppUtils.getVersionName(context));
        lcObject.put("message", message);
        lcObject.put("code", code);
        lcObject.put("source", source);
        lcObject.put("content", AppUtils.getUmengAppKey(context));
        lcObject.put("server_sign", SecretStore.getInstance(context).getString(SecretStore.appSign));
        lcObject.put("to", to);
        lcObject.put("ocrType", ocrType);
        lcObject.put("translateType", translateType);
        // This stores the locale's country code, as saveError does under "country".
        lcObject.put("country", context.getResources().getConfiguration().locale.getCountry());
        lcObject.put("phone", AppUtils.getPhoneInfo(context));

        lcObject.saveInBackground().subscribe(new Observer<LCObject>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(LCObject savedObject) {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
