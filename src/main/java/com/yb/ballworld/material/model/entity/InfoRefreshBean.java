/*
 * Serializable carrier of an update count and a no-network flag. Both stay at 0 and false until
 * their setters are called.
 */
package com.yb.ballworld.material.model.entity;

import java.io.Serializable;

/**
 * 点击资讯刷新
 */
public class InfoRefreshBean implements Serializable {
    private int updateNum;
    private boolean isNoNet;

    public int getUpdateNum() {
        return updateNum;
    }

    public boolean isNoNet() {
        return isNoNet;
    }

    public void setNoNet(boolean noNet) {
        isNoNet = noNet;
    }

    public void setUpdateNum(int updateNum) {
        this.updateNum = updateNum;
    }
}
