/*
 * Records that a user finished a sign-in or task by pairing the user id with the task id and type.
 * The KEY_ constants and TAG are string keys for these values; KEY_DAY_VO has no matching field in
 * this class.
 */
package com.mg.subtitle.module.userinfo.task;

import java.io.Serializable;

/**
 * 已完成签到或者任务
 */

public class DayVOState implements Serializable {
    public static final String KEY_USER_OBJECT_ID = "userObjectId";
    public static final String KEY_DAY_ID = "dayId";
    public static final String KEY_TYPE = "type";
    public static final String KEY_DAY_VO = "dayVO";
    public static final String TAG = "DayVOState";
    private String userObjectId;//用户id
    private String dayId;//任务id
    private String type; //任务

    public String getDayId() {
        return dayId;
    }

    public String getType() {
        return type;
    }

    public String getUserObjectId() {
        return userObjectId;
    }

    public void setDayId(String dayId) {
        this.dayId = dayId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserObjectId(String userObjectId) {
        this.userObjectId = userObjectId;
    }
}
