/*
 * Serializable holder for a token, its expire value and a PhoneUser, with plain accessors and no
 * checks.
 */
package com.mg.subtitle.data.result;

import com.mg.base.http.leancloud.phone.PhoneUser;

import java.io.Serializable;

/**
 * 用户注册返回参数
 */
public class UserLoginResult implements Serializable {
    private String token;
    /**
     * expire is a long that defaults to 0; this class does not fix its unit or epoch.
     */
    private long expire;
    private PhoneUser user;

    public long getExpire() {
        return expire;
    }

    public String getToken() {
        return token;
    }

    public PhoneUser getUser() {
        return user;
    }

    public void setExpire(long expire) {
        this.expire = expire;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUser(PhoneUser user) {
        this.user = user;
    }
}
