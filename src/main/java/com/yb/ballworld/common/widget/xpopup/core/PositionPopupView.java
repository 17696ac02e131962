/*
 * Places the content in a wrap-content frame pinned to the top-left and shifted by margins taken
 * from the popupInfo offsets. That frame receives the content and is also the animated view.
 */
package com.yb.ballworld.common.widget.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/**
 * 放在指定位置的弹窗：内容左上角在 (popupInfo.offsetX, popupInfo.offsetY)。
 */
public class PositionPopupView extends BasePopupView {
    protected FrameLayout positionPopupContainer;

    public PositionPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        positionPopupContainer = new FrameLayout(getContext());
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.START);
        // The offsets are read only once, because created stops initPopupContent from running
        // again. For example, offsetX 40 and offsetY 120 put the frame's corner at (40,120).
        // popupInfo is never null here, because show() creates a default before this runs.
        lp.leftMargin = popupInfo.offsetX;
        lp.topMargin = popupInfo.offsetY;
        addView(positionPopupContainer, lp);
    }

    @Override
    protected ViewGroup getContentContainer() {
        return positionPopupContainer;
    }

    @Override
    protected android.view.View getAnimationTarget() {
        return positionPopupContainer;
    }
}
