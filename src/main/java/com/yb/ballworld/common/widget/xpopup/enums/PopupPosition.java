/*
 * AttachPopupView checks only Top; Left, Right and Bottom all place the popup below.
 */
package com.yb.ballworld.common.widget.xpopup.enums;

/**
 * 依附弹窗相对锚点的方向。
 */
public enum PopupPosition {
    Left,
    Right,
    Top,
    Bottom
}
