/*
 * Request object that adds to BaseReq a single firstActive flag, which is false until set.
 */
package com.mg.subtitle.data.req;

import com.mg.base.http.http.req.BaseReq;

public class ActiveReq extends BaseReq {

    private boolean firstActive; // 首次激活

    public boolean getFirstActive() {
        return firstActive;
    }

    public void setFirstActive(boolean firstActive) {
        this.firstActive = firstActive;
    }
}
