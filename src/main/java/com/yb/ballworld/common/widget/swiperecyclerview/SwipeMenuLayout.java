/*
 * A frame layout that puts its content at full width and its optional menus just past the left and
 * right edges, then reveals a menu by scrolling itself horizontally. onInterceptTouchEvent claims
 * a gesture once horizontal travel exceeds touch slop and beats vertical travel. onTouchEvent then
 * follows the finger, clamped to the menu widths. On release, an OverScroller animates to the
 * nearest rest position, driven frame by frame through computeScroll. The scroll X offset is the
 * only open state: positive shows the right menu, negative shows the left.
 */
package com.yb.ballworld.common.widget.swiperecyclerview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.OverScroller;

import com.yb.ballworld.baselib.R;

/**
 * 可侧滑的一行：中间内容（swipe_content），左右各一排菜单（swipe_left / swipe_right）排在内容两侧的屏幕外。
 * 横向拖动滚出菜单，松手时过半则展开、否则收起。
 */
public class SwipeMenuLayout extends FrameLayout {
    /**
     * Drives the 200 ms settle animation; computeScroll polls it on each frame.
     */
    private final OverScroller scroller;
    private final int touchSlop;
    private View left;
    private View content;
    private View right;
    /**
     * The touch point and scroll offset are captured at ACTION_DOWN. Moves are measured from
     * these, not from the previous event.
     */
    private float downX;
    private float downY;
    private int downScroll;
    private boolean dragging;
    private boolean swipeEnabled = true;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new OverScroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children are found by id rather than by index, so any of the three may be absent; the
        // width helpers then return 0.
        left = findViewById(R.id.swipe_left);
        content = findViewById(R.id.swipe_content);
        right = findViewById(R.id.swipe_right);
    }

    /**
     * Disabling also snaps the row closed at once, without animation.
     */
    public void setSwipeEnable(boolean enable) {
        swipeEnabled = enable;
        if (!enable) {
            scrollTo(0, 0);
        }
    }

    private int leftWidth() {
        return left == null ? 0 : left.getMeasuredWidth();
    }

    private int rightWidth() {
        return right == null ? 0 : right.getMeasuredWidth();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (content == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // The row's height comes from the content alone. Both menus are forced to exactly that
        // height while their width is unbounded, so each menu is as wide as its buttons need.
        measureChild(content, widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = content.getMeasuredHeight();
        int menuHeight = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        if (left != null) {
            left.measure(unspecified, menuHeight);
        }
        if (right != null) {
            right.measure(unspecified, menuHeight);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        if (content != null) {
            content.layout(0, 0, width, content.getMeasuredHeight());
        }
        if (left != null) {
            // The left menu ends at x=0 and the right menu starts at the view's width, so both are
            // off-screen at scroll 0.
            left.layout(-leftWidth(), 0, 0, left.getMeasuredHeight());
        }
        if (right != null) {
            right.layout(width, 0, width + rightWidth(), right.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!swipeEnabled) {
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                downScroll = getScrollX();
                dragging = false;
                // Stops a settle animation that is still running, so a new touch takes over from
                // the current offset.
                scroller.forceFinished(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                // Vertical list scrolling stays with the parent. Once a horizontal drag is
                // claimed, the parent is told not to intercept for the rest of the gesture.
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!swipeEnabled) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Claims the gesture on down so that the following MOVE and UP events are
                // delivered here.
                return true;
            case MotionEvent.ACTION_MOVE:
                // Example: starting from downScroll 0 with the finger moved 50 px left, target = 0
                // - (-50) = 50. It is then clamped to the range [-leftWidth, rightWidth], so with
                // a 120 px right menu it stays 50.
                int target = (int) (downScroll - (ev.getX() - downX));
                scrollTo(Math.max(-leftWidth(), Math.min(rightWidth(), target)), 0);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int x = getScrollX();
                // Opens whichever menu is more than half revealed. With a 120 px right menu,
                // scroll 70 exceeds 60 and opens to 120, while scroll 50 closes to 0.
                if (x > rightWidth() / 2 && rightWidth() > 0) {
                    smoothScrollTo(rightWidth());
                } else if (x < -leftWidth() / 2 && leftWidth() > 0) {
                    smoothScrollTo(-leftWidth());
                } else {
                    smoothScrollTo(0);
                }
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    /**
     * Animates from the current offset to x over 200 ms; postInvalidateOnAnimation leads to
     * computeScroll on the next frame.
     */
    private void smoothScrollTo(int x) {
        scroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, 200);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        // Each frame applies the scroller's current position and schedules another frame until the
        // animation finishes.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            postInvalidateOnAnimation();
        }
    }

    /**
     * Animates back to scroll 0, hiding whichever menu is open; SwipeRecyclerView calls it after
     * each menu click.
     */
    public void smoothCloseMenu() {
        smoothScrollTo(0);
    }
}
