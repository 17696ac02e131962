/*
 * Lists single corners, the pairs of corners on each side, and all four.
 */
package com.yb.ballworld.common.glide.utils;

/**
 * 圆角图片哪些角是圆的。
 */
public enum RoundType {
    ALL,
    TOP_LEFT,
    TOP_RIGHT,
    BOTTOM_LEFT,
    BOTTOM_RIGHT,
    TOP,
    BOTTOM,
    LEFT,
    RIGHT
}
