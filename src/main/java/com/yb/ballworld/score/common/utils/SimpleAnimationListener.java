/*
 * Extends AnimatorListenerAdapter with a protected field for the animated view; the no-argument
 * constructor leaves it null for subclasses to set.
 */
package com.yb.ballworld.score.common.utils;

import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * 只需覆盖部分回调的动画监听；viewAnimation 为做动画的视图（可为空，回调里放回池后置空）。
 */
public class SimpleAnimationListener extends AnimatorListenerAdapter {
    protected View viewAnimation;

    public SimpleAnimationListener() {
    }

    public SimpleAnimationListener(View view) {
        this.viewAnimation = view;
    }
}
