/*
 * Outside code can set only type and text, through the constructor; with no setters, colour and
 * size stay 0 and the three tag items stay null.
 */
package com.belnevio.sports;

/**
 * 一条要发的弹幕：类型 0 为文字弹幕（颜色、字号为 0 时用默认），类型 1 为带三个标签项的弹幕。
 */
public class DanmakuData {
    public static final int TYPE_TEXT = 0;

    private int type;
    private String text;
    private int textColor;
    private float textSize;
    /**
     * The tag items are typed as Object, so readers must cast them to whatever type they expect.
     */
    private Object firstTagItem;
    private Object secondTagItem;
    private Object thirdTagItem;

    public DanmakuData(int type, String text) {
        this.type = type;
        this.text = text;
    }

    public int getType() {
        return type;
    }

    public String getText() {
        return text;
    }

    public int getTextColor() {
        return textColor;
    }

    public float getTextSize() {
        return textSize;
    }

    public Object getFirstTagItem() {
        return firstTagItem;
    }

    public Object getSecondTagItem() {
        return secondTagItem;
    }

    public Object getThirdTagItem() {
        return thirdTagItem;
    }
}
