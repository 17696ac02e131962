/*
 * Twelve plain constants with no fields. The popup views shown here choose their animation by
 * overriding the BasePopupView hooks, not from this enum.
 */
package com.yb.ballworld.common.widget.xpopup.enums;

/**
 * 弹窗出现/消失的动画：缩放加透明（以中心或某个角为支点）、平移加透明（从某边进出）、平移、无动画。
 */
public enum PopupAnimation {
    ScaleAlphaFromCenter,
    ScaleAlphaFromLeftTop,
    ScaleAlphaFromRightTop,
    ScaleAlphaFromLeftBottom,
    ScaleAlphaFromRightBottom,
    TranslateAlphaFromLeft,
    TranslateAlphaFromRight,
    TranslateAlphaFromTop,
    TranslateAlphaFromBottom,
    TranslateFromTop,
    TranslateFromBottom,
    NoAnimation
}
