/*
 * A popup subclass that adds a full-width, bottom-anchored container to the base popup. It
 * overrides the base class's content-container and animation hooks, sliding its root in and out by
 * its own height over 250 ms.
 */
package com.yb.ballworld.common.widget.xpopup;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.yb.ballworld.baselib.databinding.XpopupBottomPopupViewBinding;
import com.yb.ballworld.common.widget.xpopup.core.BasePopupView;

/**
 * 底部弹窗：内容贴屏幕底边、占满宽度，从下方滑入、滑出。
 */
public class BottomPopupView extends BasePopupView {
    protected XpopupBottomPopupViewBinding bottomBinding;

    public BottomPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        // Inflated with this view as parent so layout params resolve, but attached separately with
        // bottom gravity and wrap-content height.
        bottomBinding = XpopupBottomPopupViewBinding.inflate(LayoutInflater.from(getContext()), this, false);
        addView(bottomBinding.getRoot(), new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    @Override
    protected ViewGroup getContentContainer() {
        // Valid only after initPopupContent has run; before that, bottomBinding is null.
        return bottomBinding.bottomPopupContainer;
    }

    @Override
    protected View getAnimationTarget() {
        // Returns null before initPopupContent, unlike getContentContainer.
        return bottomBinding == null ? null : bottomBinding.getRoot();
    }

    @Override
    protected void prepareShowAnimation(View target) {
        // Starts one full height below its resting place; a height of 0, as before layout, leaves
        // it in place.
        target.setTranslationY(target.getHeight());
    }

    @Override
    protected void animateShow(View target) {
        target.animate().translationY(0).setDuration(250).start();
    }

    @Override
    protected void animateDismiss(View target) {
        target.animate().translationY(target.getHeight()).setDuration(250).start();
    }
}
