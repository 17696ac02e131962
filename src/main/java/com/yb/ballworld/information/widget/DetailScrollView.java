/*
 * Relays vertical drags and flings between a content view above and a comment list below. A drag
 * starts only after the finger passes the touch slop; from then on this view takes the events and
 * turns each move into scrollContentBy. On release, the tracked velocity goes to flingContent.
 * While neither content nor list is set, touch handling falls back to plain LinearLayout
 * behaviour.
 */
package com.yb.ballworld.information.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import com.belnevio.sports.DetailScrollController;
import com.belnevio.sports.DetailScrollable;

/**
 * 详情页的整页滚动：上面是正文（WebView 一侧，DetailScrollable），下面是评论列表（DetailScrollController）。
 * 上下拖动与惯性滑动在两者之间接力：往上翻先滚正文，正文到底再滚列表；往下翻先滚列表，列表到顶再滚正文。
 */
public class DetailScrollView extends LinearLayout {

    private DetailScrollable content;
    private DetailScrollController list;
    private VelocityTracker velocityTracker;
    private final int touchSlop;
    private final int minFling;
    private final int maxFling;
    private float downY;
    private float lastY;
    private boolean dragging;

    public DetailScrollView(Context context) {
        this(context, null);
    }

    public DetailScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        // Slop and fling limits come from ViewConfiguration, already scaled to the screen density
        // in pixels.
        touchSlop = configuration.getScaledTouchSlop();
        minFling = configuration.getScaledMinimumFlingVelocity();
        maxFling = configuration.getScaledMaximumFlingVelocity();
    }

    /** 整页滚动 dy（正值往上翻） */
    public void scrollContentBy(int dy) {
        if (dy == 0) {
            return;
        }
        if (dy > 0) {
            // Scrolling up goes to the content first, then to the list. If the content is at its
            // bottom, a dy of 30 goes to the list. If neither part can move, the step is dropped.
            if (content != null && content.canScrollVertically(1)) {
                content.customScrollBy(dy);
            } else if (list != null && list.canScrollVertically(1)) {
                list.customScrollBy(dy);
            }
        } else {
            // Scrolling down goes to the list first, so the list returns to its top before the
            // content scrolls back.
            if (list != null && list.canScrollVertically(-1)) {
                list.customScrollBy(dy);
            } else if (content != null && content.canScrollVertically(-1)) {
                content.customScrollBy(dy);
            }
        }
    }

    /** 惯性滑动 velocityY（正值往上翻），交给这个方向上还能滚的那一部分 */
    public void flingContent(int velocityY) {
        // Speeds below the system minimum fling speed are ignored, so a slow release just stops.
        if (Math.abs(velocityY) < minFling) {
            return;
        }
        int direction = velocityY > 0 ? 1 : -1;
        // An upward fling goes to the content while it can scroll, otherwise to the list even if
        // the list is at its end. A downward fling goes to the list while it can scroll up,
        // otherwise to the content.
        if (direction > 0 && content != null && content.canScrollVertically(1)) {
            content.startFling(velocityY);
        } else if (direction < 0 && list != null && list.canScrollVertically(-1)) {
            list.startFling(velocityY);
        } else if (direction > 0 && list != null) {
            list.startFling(velocityY);
        } else if (content != null) {
            content.startFling(velocityY);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (content == null && list == null) {
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Returns false on down, so children still receive the touch until a drag is
                // recognised.
                downY = lastY = ev.getY();
                dragging = false;
                track(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                // lastY is reset when the slop is crossed, so the first scroll step starts from
                // there instead of jumping by the slop distance.
                if (Math.abs(ev.getY() - downY) > touchSlop) {
                    dragging = true;
                    lastY = ev.getY();
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (content == null && list == null) {
            return super.onTouchEvent(ev);
        }
        track(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // lastY minus the current Y is positive when the finger moves up. From 500 to 480
                // that gives a dy of 20, which scrolls the page up.
                scrollContentBy((int) (lastY - ev.getY()));
                lastY = ev.getY();
                return true;
            case MotionEvent.ACTION_UP:
                // Velocity is in pixels per second, capped at maxFling. It is negated so that an
                // upward swipe, which has a negative Y velocity, becomes a positive fling.
                velocityTracker.computeCurrentVelocity(1000, maxFling);
                flingContent((int) -velocityTracker.getYVelocity());
                endDrag();
                return true;
            case MotionEvent.ACTION_CANCEL:
                // Cancel ends the drag without a fling.
                endDrag();
                return true;
            default:
                // Consuming every action keeps the rest of the gesture coming to this view.
                return true;
        }
    }

    private void track(MotionEvent ev) {
        // The tracker is obtained on demand and released in endDrag, so each gesture starts with a
        // fresh one.
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);
    }

    private void endDrag() {
        dragging = false;
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }
}
