/*
 * One price option on the publish page, with a string price and a type code. enable says whether
 * the option may be picked, and selected marks the current pick.
 */
package com.yb.ballworld.material.model.entity;

/**
 * 发布价格的一个选项：价格、类型（QZ 为全场）、可选与选中。
 */
public class MaterialPublishPrice implements java.io.Serializable {
    /**
     * The price is kept as a string, the same type MaterialPublishReqBody uses for its price.
     */
    private String price;
    private String type;
    private boolean enable;
    private boolean selected;

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
