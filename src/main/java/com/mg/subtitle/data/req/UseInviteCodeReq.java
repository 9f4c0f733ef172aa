/*
 * Request object holding the inviteCode string, which stays null until setInviteCode is called.
 */
package com.mg.subtitle.data.req;

import com.mg.base.http.http.req.BaseReq;

public class UseInviteCodeReq extends BaseReq {

    private String inviteCode;

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }
}
