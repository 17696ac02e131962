/*
 * A builder for one swipe menu entry. Each setter returns the item for chaining, and the getters
 * expose the values.
 */
package com.belnevio.sports;

import android.content.Context;
import android.view.ViewGroup;

/**
 * 侧滑菜单的一项（如"删除"）：setHeight 高、setWidth 宽（px，默认与行同高、80dp 宽）、setBackgroundColor 背景色、setText 文字、setTextColor 文字颜色。
 */
public class SwipeMenuItem {
    private final Context context;
    /**
     * MATCH_PARENT by default, meaning the row's height.
     */
    private int height = ViewGroup.LayoutParams.MATCH_PARENT;
    private int width;
    /**
     * Defaults to 0 when not set.
     */
    private int backgroundColor;
    /**
     * Stays null until setText is called.
     */
    private String title;
    /**
     * Opaque white by default.
     */
    private int titleColor = 0xFFFFFFFF;

    public SwipeMenuItem(Context context) {
        this.context = context;
        // 80dp converted with truncation; at density 2.75 it is 220 px.
        this.width = (int) (80 * context.getResources().getDisplayMetrics().density);
    }

    public SwipeMenuItem setHeight(int height) {
        this.height = height;
        return this;
    }

    public SwipeMenuItem setWidth(int width) {
        this.width = width;
        return this;
    }

    public SwipeMenuItem setBackgroundColor(int color) {
        this.backgroundColor = color;
        return this;
    }

    public SwipeMenuItem setText(String title) {
        this.title = title;
        return this;
    }

    public SwipeMenuItem setTextColor(int color) {
        this.titleColor = color;
        return this;
    }

    public Context getContext() {
        return context;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public String getTitle() {
        return title;
    }

    public int getTitleColor() {
        return titleColor;
    }
}
