/*
 * ExpandableListView that draws a pinned group header over its rows. The header view is measured
 * and laid out together with the list. After every layout and scroll, configureHeaderView asks the
 * adapter, if it implements HeaderAdapter, how the header should look for the first visible row:
 * pinned at the top, pushed up by the next group, or gone. dispatchDraw paints the header after
 * the rows, and onTouchEvent catches taps on it to collapse or expand that group. headerVisible
 * links these steps and becomes true only after configureHeaderView runs.
 */
package com.yb.ballworld.baselib.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

/**
 * 组头吸顶的 ExpandableListView：展开的组滚到顶部时，其组头（setHeaderView 给的视图，由适配器的
 * configureHeader 填内容）停在顶部；到该组最后一项时被下一组顶上去。点吸顶组头收起/展开该组。
 */
public class StickyExpandListview extends ExpandableListView implements AbsListView.OnScrollListener {
    /** getHeaderState 的返回值：不显示、停在顶部、被下一组往上推 */
    public static final int HEADER_GONE = 0;
    public static final int HEADER_VISIBLE = 1;
    public static final int HEADER_PUSHED_UP = 2;

    private View headerView;
    /**
     * Result of the last configureHeaderView call; it gates both drawing the header and handling
     * touches on it.
     */
    private boolean headerVisible;
    private int headerWidth;
    private int headerHeight;
    private HeaderAdapter headerAdapter;
    /**
     * True between a DOWN inside the pinned header and the matching UP, so that UP is claimed even
     * if the finger has moved away.
     */
    private boolean downOnHeader;

    public StickyExpandListview(Context context) {
        this(context, null);
    }

    public StickyExpandListview(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.expandableListViewStyle);
    }

    public StickyExpandListview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Listens to its own scrolling to reposition the header. AbsListView keeps one scroll
        // listener, so a listener set later replaces this one.
        setOnScrollListener(this);
        // Removes the default group indicator.
        setGroupIndicator(null);
    }

    public void setHeaderView(View view) {
        headerView = view;
        if (view != null) {
            setFadingEdgeLength(0);
        }
        requestLayout();
    }

    @Override
    public void setAdapter(ExpandableListAdapter adapter) {
        super.setAdapter(adapter);
        // An adapter that does not implement HeaderAdapter leaves headerAdapter null, and then no
        // header is shown.
        headerAdapter = adapter instanceof HeaderAdapter ? (HeaderAdapter) adapter : null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (headerView != null) {
            // The header is never added as a child, so this view measures, lays out and draws it
            // itself.
            measureChild(headerView, widthMeasureSpec, heightMeasureSpec);
            headerWidth = headerView.getMeasuredWidth();
            headerHeight = headerView.getMeasuredHeight();
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (headerView != null) {
            headerView.layout(0, 0, headerWidth, headerHeight);
            // Re-evaluates the header after each layout, for example after groups expand or
            // collapse.
            configureHeaderView(getFirstVisiblePosition());
        }
    }

    private void configureHeaderView(int position) {
        if (headerView == null || headerAdapter == null || getExpandableListAdapter() == null) {
            return;
        }
        // Converts the flat list position into a group and a child; child is -1 when the row is a
        // group row.
        long packed = getExpandableListPosition(position);
        int group = getPackedPositionGroup(packed);
        int child = getPackedPositionChild(packed);
        switch (headerAdapter.getHeaderState(group, child)) {
            case HEADER_VISIBLE:
                headerAdapter.configureHeader(headerView, group, child, 255);
                // Lays the header out again only if it was moved earlier, which avoids a layout on
                // every scroll.
                if (headerView.getTop() != 0) {
                    headerView.layout(0, 0, headerWidth, headerHeight);
                }
                headerVisible = true;
                break;
            case HEADER_PUSHED_UP:
                View first = getChildAt(0);
                // Bottom of the first visible row; with no rows, the header stays fully in place.
                int bottom = first == null ? headerHeight : first.getBottom();
                // Once that row's bottom rises above the header's bottom, the header slides up
                // with it. For example, headerHeight 60 and bottom 45 give y = -15 and alpha = 255
                // * 45 / 60 = 191, so the header fades as it leaves.
                int y = bottom < headerHeight ? bottom - headerHeight : 0;
                // The zero check avoids dividing by zero before the header has been measured.
                int alpha = headerHeight == 0 ? 255 : 255 * (headerHeight + y) / headerHeight;
                headerAdapter.configureHeader(headerView, group, child, alpha);
                if (headerView.getTop() != y) {
                    headerView.layout(0, y, headerWidth, headerHeight + y);
                }
                headerVisible = true;
                break;
            default:
                // HEADER_GONE, or any other value, hides the header.
                headerVisible = false;
                break;
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (headerVisible && headerView != null) {
            // Drawn after the rows so it appears on top of them.
            drawChild(canvas, headerView, getDrawingTime());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (headerVisible && headerView != null) {
            // The hit test uses the header's current bottom, so a partly pushed-up header offers a
            // smaller target.
            boolean inHeader = ev.getY() <= headerView.getBottom() && ev.getX() <= headerWidth;
            if (ev.getAction() == MotionEvent.ACTION_DOWN && inHeader) {
                downOnHeader = true;
                // Returning true without calling super keeps the row beneath from receiving the
                // DOWN.
                return true;
            }
            if (downOnHeader && ev.getAction() == MotionEvent.ACTION_UP) {
                downOnHeader = false;
                if (inHeader) {
                    // The group is taken from the first visible row at release time, which is the
                    // group the header shows.
                    int group = getPackedPositionGroup(getExpandableListPosition(getFirstVisiblePosition()));
                    if (group >= 0) {
                        if (isGroupExpanded(group)) {
                            collapseGroup(group);
                        } else {
                            expandGroup(group);
                        }
                        // Scrolls so the toggled group's own row sits at the top.
                        setSelectedGroup(group);
                    }
                }
                // An UP that follows a header DOWN is consumed whether or not it lands inside the
                // header.
                return true;
            }
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Each scroll step updates the header for the new first visible row.
        configureHeaderView(firstVisibleItem);
    }

    /** 吸顶组头的数据来源，由 ExpandableListAdapter 实现 */
    public interface HeaderAdapter {
        /** 返回 HEADER_GONE、HEADER_VISIBLE 或 HEADER_PUSHED_UP；childPosition 为 -1 表示组头这一行 */
        int getHeaderState(int groupPosition, int childPosition);

        /** 用第 groupPosition 组的内容填吸顶组头，alpha 0~255 */
        void configureHeader(View header, int groupPosition, int childPosition, int alpha);
    }
}
