/*
 * Eight values naming the bubble side that holds the arrow.
 */
package com.yb.ballworld.user.widget;

/**
 * 气泡箭头所在的边；*_CENTER 与同边的形状相同，位置只由箭头偏移决定。
 */
public enum ArrowDirection {
    LEFT, LEFT_CENTER, TOP, TOP_CENTER, RIGHT, RIGHT_CENTER, BOTTOM, BOTTOM_CENTER
}
