/*
 * A plain enum with no fields or methods, used by comparing against its three constants.
 */
package com.yb.ballworld.common.widget.observablescrollview;

/**
 * 滚动结束时的方向：停住、向上、向下。
 */
public enum ScrollState {
    STOP,
    UP,
    DOWN
}
