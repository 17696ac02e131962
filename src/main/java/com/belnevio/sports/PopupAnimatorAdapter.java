/*
 * PopupAnimator whose prepare, show and dismiss steps all have empty bodies.
 */
package com.belnevio.sports;

/**
 * 空实现动画
 */
public class PopupAnimatorAdapter extends PopupAnimator {
    @Override
    public void prepareAnimation() {

    }

    @Override
    public void animateShow() {
    }

    @Override
    public void animateDismiss() {

    }
}
