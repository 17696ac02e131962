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

    public void setContent(String content) {
        this.content = content;
    }

    public int getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(int maxPrice) {
        this.maxPrice = maxPrice;
    }

    public int getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(int minPrice) {
        this.minPrice = minPrice;
    }
}
