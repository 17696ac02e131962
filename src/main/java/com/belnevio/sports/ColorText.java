/*
 * Mutable description of one table cell, built by chaining setters.
 */
package com.belnevio.sports;

import android.graphics.Paint;

/**
 * MultTextView 的一格：文字，以及可选的颜色（0 = 用控件默认色）、列宽 size/width（px，0 = 平分剩余宽度）、
 * 字高 height（px，0 = 控件默认字号）与对齐方式（默认居中）。setter 返回自身，可链式调用。
 */
public class ColorText {
    /**
     * Returned by toString, so a cell prints or concatenates as its text.
     */
    private String text;
    private int color;
    /**
     * Shared by setSize and setWidth; whichever is called last wins.
     */
    private int size;
    /**
     * Shared by setHeight and setTextSize.
     */
    private int height;
    private int marginTop;
    /**
     * Centered unless changed.
     */
    private Paint.Align align = Paint.Align.CENTER;

    public ColorText(String text) {
        this.text = text;
    }

    public ColorText(String text, int color) {
        this.text = text;
        this.color = color;
    }

    public String getText() {
        return text;
    }

    public int getColor() {
        return color;
    }

    public ColorText setColor(int color) {
        this.color = color;
        return this;
    }

    /** 列宽（px） */
    public int getSize() {
        return size;
    }

    public ColorText setSize(int size) {
        this.size = size;
        return this;
    }

    /** 同 setSize：列宽（px） */
    public ColorText setWidth(int width) {
        // Writes the same field as setSize.
        this.size = width;
        return this;
    }

    /** 同 setHeight：字高（px） */
    public ColorText setTextSize(int textSize) {
        // Writes the same field as setHeight.
        this.height = textSize;
        return this;
    }

    /** 同 setColor：字色 */
    public ColorText setTextColor(int color) {
        // Writes the same field as setColor.
        this.color = color;
        return this;
    }

    /** 字高（px） */
    public int getHeight() {
        return height;
    }

    public ColorText setHeight(int height) {
        this.height = height;
        return this;
    }

    public Paint.Align getAlign() {
        return align;
    }

    public ColorText setAlign(Paint.Align align) {
        this.align = align;
        return this;
    }

    @Override
    public String toString() {
        return text;
    }

    /** 单元格文字离顶部的距离（像素） */
    public ColorText setMarginTop(int marginTop) {
        this.marginTop = marginTop;
        return this;
    }

    public ColorText setMargin(int margin) {
        // Sets only the top margin.
        return setMarginTop(margin);
    }
}
