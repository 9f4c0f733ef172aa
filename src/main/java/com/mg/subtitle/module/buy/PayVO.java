/*
 * Holds one product's ID, code, name, tag and prices as a plain serializable bean with getters and
 * setters, so it can travel through Java serialization, for example as a Bundle extra.
 */
package com.mg.subtitle.module.buy;

import java.io.Serializable;

/**
 * prodId is a boxed Long and can be null, unlike the int fields, which default to 0.
 */
public class PayVO implements Serializable {
    //商品ID
    private Long prodId;
    //商品编码
    private String code;
    //商品名称
    private String prodName;
    private int firstTag;
    //原价
    private int originalPrice;
    //价格
    private int price;

    public String getCode() {
        return code;
    }

    public int getFirstTag() {
        return firstTag;
    }

    public int getOriginalPrice() {
        return originalPrice;
    }

    public int getPrice() {
        return price;
    }

    public Long getProdId() {
        return prodId;
    }

    public String getProdName() {
        return prodName;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setFirstTag(int firstTag) {
        this.firstTag = firstTag;
    }

    public void setOriginalPrice(int originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setProdId(Long prodId) {
        this.prodId = prodId;
    }

    public void setProdName(String prodName) {
        this.prodName = prodName;
    }
}
