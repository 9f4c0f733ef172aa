/*
 * Request object whose dictType string defaults to the literal "dictType" until it is changed.
 */
package com.mg.subtitle.data.req;

import com.mg.base.http.http.req.BaseReq;

public class ConfigReq extends BaseReq {
    private String dictType = "dictType";

    public String getDictType() {
        return dictType;
    }

    public void setDictType(String dictType) {
        this.dictType = dictType;
    }
}
