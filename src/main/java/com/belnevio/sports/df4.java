package com.belnevio.sports;

import android.content.Context;
import android.view.ViewGroup;

/**
 * 侧滑菜单的一项（如"删除"）：l 高、o 宽（px，默认与行同高、80dp 宽）、k 背景色、m 文字、n 文字颜色。
 */
public class df4 {
    private final Context context;
    private int height = ViewGroup.LayoutParams.MATCH_PARENT;
    private int width;
    private int backgroundColor;
    private String title;
    private int titleColor = 0xFFFFFFFF;

    public df4(Context context) {
        this.context = context;
        this.width = (int) (80 * context.getResources().getDisplayMetrics().density);
    }

    public df4 l(int height) {
        this.height = height;
        return this;
    }

    public df4 o(int width) {
        this.width = width;
        return this;
    }

    public df4 k(int color) {
        this.backgroundColor = color;
        return this;
    }

    public df4 m(String title) {
        this.title = title;
        return this;
    }

    public df4 n(int color) {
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
