/*
 * Request for phone login. The constructor fills every field from app state: the locale language,
 * the source and target language codes and the OCR and translate types saved in PrefsManager, and
 * a device id for phone. Values are read once, so later changes to the preferences do not reach an
 * existing instance, though the setters can override any field. Building an instance needs
 * BasicApp.getInstance() to be ready.
 */
package com.mg.subtitle.data.req;

import com.mg.base.http.http.req.BaseReq;
import com.mg.base.AppUtils;
import com.mg.base.PrefsManager;
import com.mg.subtitle.BasicApp;

public class LoginPhoneReq extends BaseReq {

    /**
     * 本机语言code
     */
    private String localLanguage;
    private int ocrType;
    /**
     * 手机号
     */
    private String phone;
    /**
     * 原图语言code
     */
    private String sourceCode;

    private String translateCode;
    private int translateType;

    public LoginPhoneReq() {
        // Example: a device locale of en_US gives "en".
        setLocalLanguage(BasicApp.getInstance().getResources().getConfiguration().locale.getLanguage().toLowerCase());
        // Null when the preference has never been saved.
        setSourceCode(PrefsManager.getInstance(BasicApp.getInstance()).getString("source_country_language", null));
        setTranslateCode(PrefsManager.getInstance(BasicApp.getInstance()).getString("translate_country_language", null));
        // Both integer types default to 2 when their preference key is absent.
        setOcrType(PrefsManager.getInstance(BasicApp.getInstance()).getInt("ocr_type", 2));
        setTranslateType(PrefsManager.getInstance(BasicApp.getInstance()).getInt("translate_type", 2));
        // phone is filled from AppUtils.getOrCreatePhoneId, not from user input.
        setPhone(AppUtils.getOrCreatePhoneId(BasicApp.getInstance()));
    }

    public String getLocalLanguage() {
        return localLanguage;
    }

    public int getOcrType() {
        return ocrType;
    }

    public String getPhone() {
        return phone;
    }

    public String getSourceCode() {
        return sourceCode;
    }

    public String getTranslateCode() {
        return translateCode;
    }

    public int getTranslateType() {
        return translateType;
    }

    public void setLocalLanguage(String localLanguage) {
        this.localLanguage = localLanguage;
    }

    public void setOcrType(int ocrType) {
        this.ocrType = ocrType;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSourceCode(String sourceCode) {
        this.sourceCode = sourceCode;
    }

    public void setTranslateCode(String translateCode) {
        this.translateCode = translateCode;
    }

    public void setTranslateType(int translateType) {
        this.translateType = translateType;
    }
}
