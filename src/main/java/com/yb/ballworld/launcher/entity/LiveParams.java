/*
 * Serializable, so it can be put into an Intent or Bundle. Fields that are never set keep their
 * defaults: null for the strings and 0 for flag and request code.
 */
package com.yb.ballworld.launcher.entity;

import java.io.Serializable;

/**
 * 打开直播间的参数：主播 id，可选的打开标签页、Intent flag 与 requestCode。
 */
public class LiveParams implements Serializable {
    private String anchorId;
    private String tabName;
    private int flag;
    private int requestCode;

    public LiveParams() {
    }

    public LiveParams(String anchorId) {
        this.anchorId = anchorId;
    }

    public String getAnchorId() {
        return anchorId;
    }

    public void setAnchorId(String anchorId) {
        this.anchorId = anchorId;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }
}
