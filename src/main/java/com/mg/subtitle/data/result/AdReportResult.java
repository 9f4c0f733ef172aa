/*
 * Serializable holder pairing an int count with a PhoneUser. It has no logic, so the count stays 0
 * and the user stays null until a setter or deserializer fills them.
 */
package com.mg.subtitle.data.result;

import com.mg.base.http.leancloud.phone.PhoneUser;

import java.io.Serializable;

/**
 * 广告返回参数
 */
public class AdReportResult implements Serializable {
    private int getTimes;
    private PhoneUser user;

    public int getGetTimes() {
        return getTimes;
    }

    public PhoneUser getUser() {
        return user;
    }

    public void setGetTimes(int getTimes) {
        this.getTimes = getTimes;
    }

    public void setUser(PhoneUser user) {
        this.user = user;
    }
}
