/*
 * Value object for one table cell: the constructors set the text with an optional second part or a
 * background, and setters fill in size and width later. toString builds the string that is
 * displayed.
 */
package com.belnevio.sports;

/**
 * 锁定表格的一格：文字，可带第二段文字（如号码后的球员名）和格子底色（颜色资源 id，0 为不设）。
 */
public class TextMessage2 {
    private String text;
    private String subText;
    private int backgroundColorRes;
    /** 文字大小（sp，0 为表格默认）与格子宽度（像素，0 为表格默认） */
    private int textSizeSp;
    private float width;

    public TextMessage2(String text) {
        this.text = text;
    }

    public TextMessage2(String text, String subText) {
        this.text = text;
        this.subText = subText;
    }

    public TextMessage2(String text, int backgroundColorRes) {
        this.text = text;
        this.backgroundColorRes = backgroundColorRes;
    }

    public String getText() {
        return text;
    }

    public int getBackgroundColorRes() {
        return backgroundColorRes;
    }

    /** 格子底色（颜色资源 id） */
    public void setValue(int backgroundColorRes) {
        this.backgroundColorRes = backgroundColorRes;
    }

    /** 文字大小（sp） */
    public void setBadge(int textSizeSp) {
        this.textSizeSp = textSizeSp;
    }

    /** 格子宽度（像素） */
    public void setScore(float width) {
        this.width = width;
    }

    /** 格子里显示的文字：有第二段时两段以空格相连 */
    @Override
    public String toString() {
        // A null text counts as empty, and a subText that is null or only spaces is ignored.
        String t = text == null ? "" : text;
        if (subText != null && !subText.trim().isEmpty()) {
            // Text "10" with subText "Forward" gives "10 Forward"; empty text with subText
            // "Forward" gives just "Forward", with no leading space.
            return t.isEmpty() ? subText : t + " " + subText;
        }
        return t;
    }
}
