/*
 * Five plain constants with no fields or methods.
 */
package com.yb.ballworld.common.widget.xpopup.enums;

/**
 * 弹窗种类：居中、底部、依附某个 View、看大图、指定位置。
 */
public enum PopupType {
    Center,
    Bottom,
    AttachView,
    ImageViewer,
    Position
}
