/*
 * Overrides the two setters only to narrow their return type, so chained calls keep MultTextItem;
 * the behaviour stays ColorText's.
 */
package com.belnevio.sports;

import android.graphics.Paint;

/**
 * MultTextView 的一列（表头用）：就是一个 ColorText，设置方法返回自身以便连写。
 */
public class MultTextItem extends ColorText {

    public MultTextItem(String text) {
        super(text);
    }

    @Override
    public MultTextItem setAlign(Paint.Align align) {
        super.setAlign(align);
        return this;
    }

    @Override
    public MultTextItem setWidth(int width) {
        super.setWidth(width);
        return this;
    }
}
