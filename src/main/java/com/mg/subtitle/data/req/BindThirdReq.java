/*
 * A plain request bean for binding another sign-in account: seven String fields, each with one
 * getter and one setter, with no checks and no defaults.
 */
package com.mg.subtitle.data.req;

import com.mg.base.http.http.req.BaseReq;

/**
 * Unlike LoginThirdReq, the constructor fills nothing from preferences or the device, so every
 * field is null until set. The QQ and Weixin id pairs sit side by side, and whichever pair is not
 * set stays null.
 */
public class BindThirdReq extends BaseReq{
    private String iconurl;
    private String nickName;

    /**
     * loginType is free text; this class fixes no set of values for it.
     */
    private String loginType;

    /**
     * The openid and unionid are separate fields, so setting one of a pair leaves the other
     * unchanged.
     */
    private String qqOpenid;
    private String qqUnionid;

    private String weixinOpenid;
    private String weixinUnionid;

    public String getIconurl() {
        return iconurl;
    }

    public String getLoginType() {
        return loginType;
    }

    public String getNickName() {
        return nickName;
    }

    public String getQqOpenid() {
        return qqOpenid;
    }

    public String getQqUnionid() {
        return qqUnionid;
    }

    public String getWeixinOpenid() {
        return weixinOpenid;
    }

    public String getWeixinUnionid() {
        return weixinUnionid;
    }

    /**
     * Setters store values as given, so null or empty text passes through to the request
     * unchanged.
     */
    public void setIconurl(String iconurl) {
        this.iconurl = iconurl;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setQqOpenid(String qqOpenid) {
        this.qqOpenid = qqOpenid;
    }

    public void setQqUnionid(String qqUnionid) {
        this.qqUnionid = qqUnionid;
    }

    public void setWeixinOpenid(String weixinOpenid) {
        this.weixinOpenid = weixinOpenid;
    }

    public void setWeixinUnionid(String weixinUnionid) {
        this.weixinUnionid = weixinUnionid;
    }
}
