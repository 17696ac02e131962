/*
 * A popup that places a bubble next to an anchor view. showArrowTo measures the content and
 * computes a window position from the BubblePosition and the offsets. It then shows or moves the
 * popup and restarts an optional auto-dismiss timer. The timer runs on bubbleView's message queue,
 * and every dismiss cancels it.
 */
package com.yb.ballworld.common.widget.bubbleview;

import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * 指向某个 View 的气泡弹窗：showArrowTo 按 BubblePosition 放在锚点旁（再加偏移），可设点内部/外部即关、若干毫秒后自动关。
 */
public class BubblePopup extends PopupWindow {
    private final View bubbleView;
    private long dismissDelay;
    private final Runnable dismissTask = this::dismiss;

    public BubblePopup(View contentView, View bubbleView) {
        super(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.bubbleView = bubbleView;
        // A transparent background means only the bubble's own drawing shows around the content.
        setBackgroundDrawable(new ColorDrawable(0));
    }

    /** 点气泡内部也关闭（点击事件照常先交给气泡） */
    public void setCancelOnTouch(boolean cancel) {
        // The interceptor returns false, so the touch still reaches the content. Dismissing
        // through post lets the content handle the release first.
        setTouchInterceptor(cancel ? (v, event) -> {
            if (event.getAction() == android.view.MotionEvent.ACTION_UP) {
                v.post(this::dismiss);
            }
            return false;
        } : null);
    }

    public void setCancelOnTouchOutside(boolean cancel) {
        setOutsideTouchable(cancel);
        // Outside-touchable together with focusable lets a touch outside the popup close it.
        setFocusable(cancel);
    }

    public void setDismissDelay(long delayMillis) {
        dismissDelay = delayMillis;
    }

    public void showArrowTo(View anchor, BubblePosition position, int offsetX, int offsetY) {
        View content = getContentView();
        // The content is measured unconstrained, so w and h are its natural size before it is
        // shown.
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int w = content.getMeasuredWidth();
        int h = content.getMeasuredHeight();
        int[] loc = new int[2];
        anchor.getLocationInWindow(loc);
        // Example: an anchor at x 100 with width 200 and a bubble width of 80 gives 100 for left,
        // 220 for right and 160 for centre.
        int x = position.horizontal < 0 ? loc[0]
                : position.horizontal > 0 ? loc[0] + anchor.getWidth() - w
                : loc[0] + (anchor.getWidth() - w) / 2;
        // A positive vertical ends the bubble at the anchor's top edge. A negative one starts it
        // at the anchor's bottom edge.
        int y = position.vertical > 0 ? loc[1] - h
                : position.vertical < 0 ? loc[1] + anchor.getHeight()
                : loc[1] + (anchor.getHeight() - h) / 2;
        if (isShowing()) {
            // Passing -1 keeps the current size while moving an open popup.
            update(x + offsetX, y + offsetY, -1, -1);
        } else {
            showAtLocation(anchor, Gravity.NO_GRAVITY, x + offsetX, y + offsetY);
        }
        // Any earlier timer is cancelled on each show, and a delay of 0 or less leaves the popup
        // open.
        bubbleView.removeCallbacks(dismissTask);
        if (dismissDelay > 0) {
            bubbleView.postDelayed(dismissTask, dismissDelay);
        }
    }

    @Override
    public void dismiss() {
        // Cancelling here stops a pending timer from closing a later showing of this popup.
        bubbleView.removeCallbacks(dismissTask);
        super.dismiss();
    }
}
