/*
 * Payment-parameter request. The constructor fills channel from AppUtils.getUmengChannelCached,
 * while prodId and token stay null until the caller sets them. prodId is a boxed Long, so an unset
 * value is null rather than 0. Building an instance needs BasicApp.getInstance() to be ready.
 */
package com.mg.subtitle.data.req;

import com.mg.base.http.http.req.BaseReq;
import com.mg.base.AppUtils;
import com.mg.subtitle.BasicApp;

public class PayParamerReq extends BaseReq{
    private String channel;
    private Long prodId;
    private String token;

    public PayParamerReq() {
        // Read once here; a later change to the channel value does not reach an existing instance.
        setChannel(AppUtils.getUmengChannelCached(BasicApp.getInstance()));

    }

    public String getChannel() {
        return channel;
    }

    public Long getProdId() {
        return prodId;
    }

    public String getToken() {
        return token;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setProdId(Long prodId) {
        this.prodId = prodId;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
