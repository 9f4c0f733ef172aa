/*
 * Serializable wrapper around a single PhoneUser, which is null until setUser or a deserializer
 * sets it.
 */
package com.mg.subtitle.data.result;

import com.mg.base.http.leancloud.phone.PhoneUser;

import java.io.Serializable;

/**
 * 福利码返回参数
 */
public class FulimaResult implements Serializable {
    private PhoneUser user;

    public PhoneUser getUser() {
        return user;
    }

    public void setUser(PhoneUser user) {
        this.user = user;
    }
}
