/*
 * One selectable option with a fixed name and integer value. Only the selected flag can change; it
 * starts false so a dialog can toggle it.
 */
package com.yb.ballworld.information.data;

/**
 * 对话框里可选的一项（名称、取值、是否选中）
 */
public class SelectData {
    private String name;
    private int value;
    private boolean selected;

    public SelectData(String name, int value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public int getValue() {
        return value;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
