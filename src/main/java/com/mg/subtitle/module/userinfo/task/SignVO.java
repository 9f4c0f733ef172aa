/*
 * Holds one sign-in record: user id, channel, version, date and a signed-in flag, with string key
 * constants for the stored fields. Equality and hashing use only date, so records on the same date
 * are equal even for different users or channels. Two records sharing a date but with different
 * user ids therefore collapse to one entry in a set.
 */
package com.mg.subtitle.module.userinfo.task;

import java.io.Serializable;
import java.util.Objects;

public class SignVO implements Serializable {
    public static final String KEY_USER_OBJECTID = "user_objectid";
    public static final String KEY_PHONE = "phone";
    public static final String KEY_DATE = "date";
    public static final String KEY_CHANNEL = "channel";
    public static final String KEY_VERSION = "version";
    public static final String TAG = "SignVO";
    private String userObjectid;//用户id
    private String channel;//渠道
    private String version;//版本
    private String date; //date

    /**
     * Not part of equals or hashCode.
     */
    private boolean state;//是否已经签到过

    public String getChannel() {
        return channel;
    }

    public String getDate() {
        return date;
    }

    public String getUserObjectid() {
        return userObjectid;
    }

    public String getVersion() {
        return version;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SignVO signVO = (SignVO) o;
        return Objects.equals(date, signVO.date);
    }

    public boolean isState() {
        return state;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setDate(String date) {
        this.date = date;
    }

    @Override
    public int hashCode() {
        return Objects.hash(date);
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public void setUserObjectid(String userObjectid) {
        this.userObjectid = userObjectid;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
