/*
 * Request object carrying two identifiers, dayTaskId and userObjectId, both plain strings that
 * stay null until their setters are called.
 */
package com.mg.subtitle.data.req;

import com.mg.base.http.http.req.BaseReq;

public class TaskFinishReq extends BaseReq {

    private String dayTaskId;

    private String userObjectId;

    public String getDayTaskId() {
        return dayTaskId;
    }

    public String getUserObjectId() {
        return userObjectId;
    }

    public void setDayTaskId(String dayTaskId) {
        this.dayTaskId = dayTaskId;
    }

    public void setUserObjectId(String userObjectId) {
        this.userObjectId = userObjectId;
    }
}
