/*
 * Serializable holder of three strings, proId, userId and price, with plain accessors. The getters
 * return null for unset fields, and price is kept as text.
 */
package com.yb.ballworld.material.model.entity;

import java.io.Serializable;

public class EventMtlBuyBean implements Serializable {
    private String proId;
    private String userId;
    private String price;

    public String getPrice() {
        return price;
    }

    public String getProId() {
        return proId;
    }

    public String getUserId() {
        return userId;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProId(String proId) {
        this.proId = proId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
