/*
 * Plain mutable bean for one cell of a share panel, filled through setters by whoever builds the
 * panel; nothing here checks the values.
 */
package com.belnevio.sports;

/**
 * 分享面板的一格：类型（微信、朋友圈、QQ、复制链接、举报……，由各面板定义）、名称、图标，可切换选中（如收藏/已收藏）。
 */
public class ShareItem {
    /**
     * Int code chosen by each panel; this class never interprets it.
     */
    private int type;
    private String name;
    private String selectedName;
    private int iconRes;
    /**
     * Toggled by callers; nothing here switches between name and selectedName based on it.
     */
    private boolean selected;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSelectedName() {
        return selectedName;
    }

    public void setSelectedName(String selectedName) {
        this.selectedName = selectedName;
    }

    public int getIconRes() {
        return iconRes;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
