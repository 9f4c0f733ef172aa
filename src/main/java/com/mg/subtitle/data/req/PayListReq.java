/*
 * Request object whose prodType starts as the string "1" unless setProdType changes it.
 */
package com.mg.subtitle.data.req;

import com.mg.base.http.http.req.BaseReq;

public class PayListReq extends BaseReq {
    private String prodType = "1";

    public String getProdType() {
        return prodType;
    }

    public void setProdType(String prodType) {
        this.prodType = prodType;
    }
}
