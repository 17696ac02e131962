/*
 * Serializable holder of one id for a detail page, set either through the constructor or through
 * the setter.
 */
package com.yb.ballworld.information.data;

/**
 * 料的详情页参数
 */
public class MaterialDetailParams implements java.io.Serializable {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public MaterialDetailParams() {
    }

    public MaterialDetailParams(String id) {
        this.id = id;
    }
}
