/*
 * A one-field request bean; objectId is set only by the constructor and is stored as given, null
 * included.
 */
package com.mg.subtitle.data.req;

import com.mg.base.http.http.req.BaseReq;

/**
 * Login by the objectId of the user's cloud PhoneUser row.
 */
public class LoginObjectIdReq extends BaseReq {
    private String objectId;

    public LoginObjectIdReq(String objectId) {
        this.objectId = objectId;
    }
}
