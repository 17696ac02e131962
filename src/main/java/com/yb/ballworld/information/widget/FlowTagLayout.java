/*
 * Lays out tag views left to right and starts a new row when the next tag does not fit. setAdapter
 * links the adapter both ways, and reload rebuilds every child from it. onMeasure and onLayout
 * walk the children with the same row-breaking rule, so the placement matches the measured size.
 */
package com.yb.ballworld.information.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 流式标签：子视图从左到右排，一行放不下就换行（行间、列间 8dp）。
 * 标签来自 FlowTagAdapter；checkedMode 0 为只展示，1 为单选（被点的标签 selected）。
 */
public class FlowTagLayout extends ViewGroup {
    private final int gap;
    private FlowTagAdapter adapter;
    private int checkedMode;
    private OnTagClickListener listener;

    /** 点了第 position 个标签 */
    public interface OnTagClickListener {
        void onItemClick(FlowTagLayout parent, View view, int position);
    }

    public FlowTagLayout(Context context) {
        this(context, null);
    }

    public FlowTagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The gap between tags and between rows is 8dp, converted to pixels once.
        gap = Math.round(8 * context.getResources().getDisplayMetrics().density);
    }

    public void setTagCheckedMode(int mode) {
        this.checkedMode = mode;
    }

    public void setAdapter(FlowTagAdapter adapter) {
        this.adapter = adapter;
        // The adapter is attached before reload, so later setTags calls also rebuild this layout.
        adapter.attach(this);
        reload();
    }

    void reload() {
        // Every reload discards the old children, so any selection made in single-choice mode is
        // lost.
        removeAllViews();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            View child = adapter.createView(i);
            child.setOnClickListener(v -> {
                // In mode 1 the clicked tag becomes the only selected child. Other modes change no
                // selection.
                if (checkedMode == 1) {
                    for (int k = 0; k < getChildCount(); k++) {
                        getChildAt(k).setSelected(k == position);
                    }
                }
                if (listener != null) {
                    listener.onItemClick(this, v, position);
                }
            });
            addView(child);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        int usedWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // A child is capped at the row's width with unlimited height, so even a long tag fits
            // on a row by itself.
            child.measure(MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.AT_MOST), MeasureSpec.UNSPECIFIED);
            int w = child.getMeasuredWidth();
            // Example with maxWidth 300, gap 24 and three tags 120 wide: after the first tag x is
            // 144, the second fits (264 ≤ 300) and leaves x at 288, and the third (408) wraps. The
            // x > 0 check keeps the first tag of a row from wrapping.
            if (x > 0 && x + w > maxWidth) {
                x = 0;
                y += rowHeight + gap;
                rowHeight = 0;
            }
            x += w + gap;
            // The trailing gap after the last tag in a row is left out of the used width.
            usedWidth = Math.max(usedWidth, x - gap);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        // With no children the height is 0; otherwise it is the top of the last row plus that
        // row's height.
        int height = getChildCount() == 0 ? 0 : y + rowHeight;
        setMeasuredDimension(resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Uses the width actually assigned to the view, but the same wrap rule as onMeasure.
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (x > 0 && x + w > maxWidth) {
                x = 0;
                y += rowHeight + gap;
                rowHeight = 0;
            }
            // Positions are offset by the left and top padding, matching how onMeasure added
            // padding around the content.
            child.layout(getPaddingLeft() + x, getPaddingTop() + y, getPaddingLeft() + x + w, getPaddingTop() + y + h);
            x += w + gap;
            rowHeight = Math.max(rowHeight, h);
        }
    }
}
