package com.yb.ballworld.material.model.entity;

/**
 * 榜单规则说明。
 */
public class MaterialRankRule implements java.io.Serializable {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
