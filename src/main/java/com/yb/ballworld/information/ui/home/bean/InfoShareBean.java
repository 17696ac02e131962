/*
 * One entry of the share panel: an int id, a display name and an int icon. Only the id can be read
 * back.
 */
package com.yb.ballworld.information.ui.home.bean;

/**
 * 分享面板的一项
 */
public class InfoShareBean {
    private int id;
    private String name;
    private int icon;

    public int getId() {
        return id;
    }

    public InfoShareBean() {
    }

    public InfoShareBean(int id, String name, int icon) {
        this.id = id;
        this.name = name;
        this.icon = icon;
    }
}
