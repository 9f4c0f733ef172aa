/*
 * Request for a third-party login. The constructor fills the locale language, the saved language
 * codes and OCR and translate types, and a device id in oldPhone, all as LoginPhoneReq does. The
 * profile fields (iconurl, nickName, loginType) and the qq and weixin id pairs stay null until the
 * caller sets them. Preference values are read once at construction, so later preference changes
 * do not reach an existing instance. The setters can override anything the constructor filled in.
 */
package com.mg.subtitle.data.req;

import com.mg.base.http.http.req.BaseReq;
import com.mg.base.AppUtils;
import com.mg.base.PrefsManager;
import com.mg.subtitle.BasicApp;

public class LoginThirdReq extends BaseReq{
    private String iconurl;
    /**
     * 本机语言code
     */
    private String localLanguage;
    private String nickName;
    private int ocrType;
    /**
     * Holds the value from AppUtils.getOrCreatePhoneId, set in the constructor.
     */
    private String oldPhone;
    /**
     * 原图语言code
     */
    private String sourceCode;

    /**
     * Null until the caller sets it; the constructor leaves it untouched.
     */
    private String loginType;

    private String translateCode;
    private int translateType;

    /**
     * The qq id pair, null unless the caller sets it.
     */
    private String qqOpenid;
    private String qqUnionid;

    /**
     * The weixin id pair, null unless the caller sets it.
     */
    private String weixinOpenid;
    private String weixinUnionid;

    public LoginThirdReq() {
        // Example: a device locale of zh_CN gives "zh".
        setLocalLanguage(BasicApp.getInstance().getResources().getConfiguration().locale.getLanguage().toLowerCase());
        // Both language codes are null when their preference has never been saved.
        setSourceCode(PrefsManager.getInstance(BasicApp.getInstance()).getString("source_country_language", null));
        setTranslateCode(PrefsManager.getInstance(BasicApp.getInstance()).getString("translate_country_language", null));
        // Both integer types fall back to 2 when their preference key is absent.
        setOcrType(PrefsManager.getInstance(BasicApp.getInstance()).getInt("ocr_type", 2));
        setTranslateType(PrefsManager.getInstance(BasicApp.getInstance()).getInt("translate_type", 2));
        setOldPhone(AppUtils.getOrCreatePhoneId(BasicApp.getInstance()));
    }

    public String getIconurl() {
        return iconurl;
    }

    public String getLocalLanguage() {
        return localLanguage;
    }

    public String getLoginType() {
        return loginType;
    }

    public String getNickName() {
        return nickName;
    }

    public int getOcrType() {
        return ocrType;
    }

    public String getOldPhone() {
        return oldPhone;
    }

    public String getQqOpenid() {
        return qqOpenid;
    }

    public String getQqUnionid() {
        return qqUnionid;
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

    public String getWeixinOpenid() {
        return weixinOpenid;
    }

    public String getWeixinUnionid() {
        return weixinUnionid;
    }

    public void setIconurl(String iconurl) {
        this.iconurl = iconurl;
    }

    public void setLocalLanguage(String localLanguage) {
        this.localLanguage = localLanguage;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOcrType(int ocrType) {
        this.ocrType = ocrType;
    }

    public void setOldPhone(String oldPhone) {
        this.oldPhone = oldPhone;
    }

    public void setQqOpenid(String qqOpenid) {
        this.qqOpenid = qqOpenid;
    }

    public void setQqUnionid(String qqUnionid) {
        this.qqUnionid = qqUnionid;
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

    public void setWeixinOpenid(String weixinOpenid) {
        this.weixinOpenid = weixinOpenid;
    }

    public void setWeixinUnionid(String weixinUnionid) {
        this.weixinUnionid = weixinUnionid;
    }
}
