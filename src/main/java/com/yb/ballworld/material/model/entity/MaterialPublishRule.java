/*
 * Carries the publish rule text and the integer minimum and maximum price for a scheme, exposed
 * through getters only.
 */
package com.yb.ballworld.material.model.entity;

/**
 * 发布规则：说明与价格上下限。
 */
public class MaterialPublishRule implements java.io.Serializable {
    private String content;
    private int maxPrice;
    private int minPrice;

    public String getContent() {
        return content;
    }

    public int getMaxPrice() {
        return maxPrice;
    }

    public int getMinPrice() {
        return minPrice;
    }
}
