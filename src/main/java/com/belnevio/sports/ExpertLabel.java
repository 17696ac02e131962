/*
 * A StatusStyle under another type name; the constructor passes name, background and text color
 * straight to the parent.
 */
package com.belnevio.sports;

/**
 * 专家的等级或平台标签：名称、背景图与文字颜色。
 */
public class ExpertLabel extends StatusStyle {

    public ExpertLabel(String name, int background, int textColor) {
        super(name, background, textColor);
    }
}
