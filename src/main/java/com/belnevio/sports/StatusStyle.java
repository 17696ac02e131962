/*
 * Holds an immutable label style for an expert tag: text, background int and text color.
 */
package com.belnevio.sports;

/**
 * 专家标签的样式：文字、背景图与文字颜色（颜色值，不是资源 id）。
 */
public class StatusStyle {
    private final String text;
    private final int background;
    /**
     * An actual color value, not a resource id, so pass it straight to setTextColor.
     */
    private final int textColor;

    public StatusStyle(String text, int background, int textColor) {
        this.text = text;
        this.background = background;
        this.textColor = textColor;
    }

    public String getText() {
        return text;
    }

    public int getBackground() {
        return background;
    }

    public int getTextColor() {
        return textColor;
    }
}
