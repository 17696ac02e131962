package com.yb.ballworld.score.common.utils;

import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * 只需覆盖部分回调的动画监听；view 为做动画的视图（可为空）。
 */
public class SimpleAnimationListener extends AnimatorListenerAdapter {
    protected View view;

    public SimpleAnimationListener() {
    }

    public SimpleAnimationListener(View view) {
        this.view = view;
    }
}
