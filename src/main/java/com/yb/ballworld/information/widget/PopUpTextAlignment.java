/*
 * Three alignment choices for the text of drop-down list items.
 */
package com.yb.ballworld.information.widget;

/**
 * 下拉列表文字的对齐方式
 */
public enum PopUpTextAlignment {
    START,
    END,
    CENTER
}
