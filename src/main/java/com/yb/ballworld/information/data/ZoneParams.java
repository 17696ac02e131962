/*
 * Serializable parameters for a personal-space list page. Each setter returns this, so one chain
 * can build the object, for example new ZoneParams().setUserId(id).setIndex(1).
 */
package com.yb.ballworld.information.data;

/**
 * 个人空间列表页的参数：用户、所在页签、宿主页（用于回传数量）
 */
public class ZoneParams implements java.io.Serializable {
    private String userId;
    private int index;
    /**
     * Stores the host page's hash code as a plain int key, not a reference to the page object.
     */
    private int parentHashCode;

    public String getUserId() {
        return userId;
    }

    public ZoneParams setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public int getIndex() {
        return index;
    }

    public ZoneParams setIndex(int index) {
        this.index = index;
        return this;
    }

    public int getParentHashCode() {
        return parentHashCode;
    }

    public ZoneParams setParentHashCode(int parentHashCode) {
        this.parentHashCode = parentHashCode;
        return this;
    }
}
