/*
 * A mutable holder for the settings of one popup: offsets, maximum size, container and controller,
 * dismissal rules, shadow, anchor views, animation, touch point, and drag and focus flags. Every
 * field is public. Dismissal, destroy-on-dismiss, shadow, drag, focus, click-through and swipe
 * default to enabled, while isCreated, isActivated and isDragging start false. Type, position,
 * animations, touch point and anchors start null.
 */
package com.belnevio.sports;

import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;

import com.yb.ballworld.common.widget.xpopup.enums.PopupAnimation;
import com.yb.ballworld.common.widget.xpopup.enums.PopupPosition;
import com.yb.ballworld.common.widget.xpopup.enums.PopupType;

public class PopupInfo {

    public int offsetX;
    public int offsetY;

    public int maxWidth;
    public int maxHeight;

    public PopupContainer popupController;
    public ViewGroup contentContainer;

    // 弹窗类型
    public PopupType popupType = null;
    // 是否在按下返回键时消失
    public Boolean isDismissOnBackPressed = true;
    // 是否在触摸弹窗外部时消失(点击外部)
    public Boolean isDismissOnTouchOutside = true;
    // 选中一项后是否自动关闭
    public boolean autoDismiss = true;
    public Boolean isDestroyOnDismiss = true;
    // 是否拥有半透明背景
    public Boolean hasShadowBg = true;
    // 依附于哪个View获取位置进行开启弹窗
    public View atView = null;
    /**
     * getAtView returns only atView, so this field is read directly by whoever uses it.
     */
    public View anchorView = null;
    // 弹窗的动画类型
    public PopupAnimation popupAnimation = null;
    // 自定义的PopupAnimator
    public PopupAnimator customAnimator = null;
    // 手指触摸点的坐标
    public PointF touchPoint = null;
    public Boolean isCreated = false;
    // 是否允许拖拽
    public Boolean isEnableDrag = true;
    public PopupPosition popupPosition = null;
    public Boolean isActivated = false;
    // 弹窗是否可以获取焦点
    public Boolean isFocusable = true;

    public boolean isDragging = false;
    public boolean isClickThrough = true;
    public boolean isAllowSwipe = true;

    public View getAtView() {
        return atView;
    }

    /**
     * Only type, dismissal flags, shadow, atView, animations, touch point and maximum size are
     * printed. Offsets, position and the drag, focus and state flags do not appear.
     */
    @Override
    public String toString() {
        return "PopupInfo{" +
                "popupType=" + popupType +
                ", isDismissOnBackPressed=" + isDismissOnBackPressed +
                ", isDismissOnTouchOutside=" + isDismissOnTouchOutside +
                ", hasShadowBg=" + hasShadowBg +
                ", atView=" + atView +
                ", popupAnimation=" + popupAnimation +
                ", customAnimator=" + customAnimator +
                ", touchPoint=" + touchPoint +
                ", maxWidth=" + maxWidth +
                ", maxHeight=" + maxHeight +
                '}';
    }
}
