/*
 * Turns the attach popup into a full-width strip under its anchor: the width becomes MATCH_PARENT,
 * x is pinned to 0, and only alpha animates. Touches above the strip are handled here before the
 * base class sees them.
 */
package com.yb.ballworld.common.widget.xpopup.impl;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.yb.ballworld.common.widget.xpopup.core.AttachPopupView;

/**
 * 下拉筛选弹窗：内容贴在锚点（popupInfo.atView）正下方、与屏幕同宽；点锚点以上的区域也会收起。
 */
public class PartShadowPopupView extends AttachPopupView {

    public PartShadowPopupView(@NonNull Context context) {
        super(context);
    }

    /** 内容容器的背景，默认 null（由调用方决定） */
    protected Drawable getPopupBackground() {
        return null;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        // Edits the params that super has just attached; the change applies on the first layout,
        // which has not happened yet.
        attachPopupContainer.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (attachPopupContainer != null) {
            // This runs after the base positioning, so offsetX is discarded and the strip always
            // starts at the left edge.
            attachPopupContainer.setX(0);
        }
    }

    @Override
    protected void prepareShowAnimation(View target) {
        target.setAlpha(0f);
    }

    @Override
    protected void animateShow(View target) {
        // Fades over 200 ms, while the base class still waits its own removal delay.
        target.animate().alpha(1f).setDuration(200).start();
    }

    @Override
    protected void animateDismiss(View target) {
        target.animate().alpha(0f).setDuration(200).start();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View at = popupInfo == null ? null : popupInfo.getAtView();
        // getY is local and the container's y is its top inside this view, so this catches touches
        // above the strip. These dismiss on UP regardless of isDismissOnTouchOutside, and all
        // other touches go to the base rule.
        if (at != null && attachPopupContainer != null && event.getY() < attachPopupContainer.getY()) {
            // 锚点那一条不遮：点到那里就收起，让用户可以再点锚点
            if (event.getAction() == MotionEvent.ACTION_UP) {
                dismiss();
            }
            return true;
        }
        return super.onTouchEvent(event);
    }
}
