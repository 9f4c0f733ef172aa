/*
 * Request object that adds to BaseReq one cardPin string, null until it is set.
 */
package com.mg.subtitle.data.req;

import com.mg.base.http.http.req.BaseReq;

public class BenefitReq extends BaseReq {
    private String cardPin;

    public String getCardPin() {
        return cardPin;
    }

    public void setCardPin(String cardPin) {
        this.cardPin = cardPin;
    }
}
