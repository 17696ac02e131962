/*
 * Holds one flag, whether the item shows as collected in the bottom bar, through a plain getter
 * and setter.
 */
package com.yb.ballworld.information.ui.home.bean;

/**
 * 底栏收藏状态
 */
public class CollectBottomBean {
    private boolean collect;

    public boolean isCollect() {
        return collect;
    }

    public void setCollect(boolean collect) {
        this.collect = collect;
    }

}
