/*
 * Base for popup animations that holds the view to animate and an optional animation kind.
 * Subclasses supply the three steps, and the no-argument constructor leaves both public fields
 * null to be set later.
 */
package com.belnevio.sports;

import android.view.View;

import com.yb.ballworld.common.widget.xpopup.enums.PopupAnimation;

/**
 * 弹窗动画的基类：先 prepareAnimation 把 targetView 放到起始状态，再 animateShow 进场，关闭时 animateDismiss 出场。
 */
public abstract class PopupAnimator {
    public View targetView;
    public PopupAnimation popupAnimation;

    public PopupAnimator() {
    }

    public PopupAnimator(View target) {
        this(target, null);
    }

    public PopupAnimator(View target, PopupAnimation popupAnimation) {
        this.targetView = target;
        this.popupAnimation = popupAnimation;
    }

    public abstract void prepareAnimation();

    public abstract void animateShow();

    public abstract void animateDismiss();
}
