/*
 * Carries a sport type and a publish flag. Only publish has accessors, so this class never reads
 * or sets sportType.
 */
package com.yb.ballworld.material.model.entity;

/**
 * 选比赛发布有料的参数：运动类型与是否选完直接发布。
 */
public class MaterialMatchSelectParams implements java.io.Serializable {
    private int sportType;
    private boolean publish;

    public boolean isPublish() {
        return publish;
    }

    public void setPublish(boolean publish) {
        this.publish = publish;
    }
}
