/*
 * One league filter option with an id and an alias, plus two flags. selected marks the current
 * choice, and lastSelected can only be written through this class.
 */
package com.yb.ballworld.material.model.entity;

/**
 * 有料首页的一个联赛筛选项：id、名称、首字母与选中状态。
 */
public class MaterialFilter implements java.io.Serializable {
    private String id;
    private String cnAlias;
    private boolean selected;
    private boolean lastSelected;

    public String getId() {
        return id;
    }

    public String getCnAlias() {
        return cnAlias;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setLastSelected(boolean lastSelected) {
        this.lastSelected = lastSelected;
    }
}
