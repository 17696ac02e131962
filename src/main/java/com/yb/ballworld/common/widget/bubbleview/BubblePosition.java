package com.yb.ballworld.common.widget.bubbleview;

/**
 * 气泡相对锚点的位置：horizontal -1 左对齐、0 居中、1 右对齐；vertical 1 在锚点上方、-1 在下方、0 与锚点垂直居中。
 */
public class BubblePosition {
    public final int horizontal;
    public final int vertical;

    public BubblePosition(int horizontal, int vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }
}
