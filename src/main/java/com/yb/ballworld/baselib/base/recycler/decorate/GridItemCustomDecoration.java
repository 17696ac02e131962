/*
 * Sets each item's offsets from its adapter position: the column and row come from the position
 * and spanCount, the first and last rows get the outer margins, and the horizontal spacing is
 * split so every cell gets the same left-plus-right inset and the columns stay equal. The layout
 * is assumed to place exactly one item per column slot, since the row is taken as position /
 * spanCount.
 */
package com.yb.ballworld.baselib.base.recycler.decorate;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格间距：列间 midWidth、行间 midHeight，整块上下 topBottomMargin（底部可用 setBottomMargin 另设）、左右 startEndMargin。
 * 列间距在同一行的各格间平分，各列宽度保持相等。
 */
public class GridItemCustomDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private int midWidth;
    private int midHeight;
    private int topBottomMargin;
    /**
     * -1 means unset, so the last row falls back to topBottomMargin; any value of 0 or more
     * replaces it.
     */
    private int bottomMargin = -1;
    private int startEndMargin;

    public GridItemCustomDecoration(int spanCount) {
        // Clamped to at least 1 so that the modulo and divisions in getItemOffsets never divide by
        // zero.
        this.spanCount = Math.max(1, spanCount);
    }

    public void setMidWidth(int midWidth) {
        this.midWidth = midWidth;
    }

    public void setMidHeight(int midHeight) {
        this.midHeight = midHeight;
    }

    public void setTopBottomMargin(int margin) {
        this.topBottomMargin = margin;
    }

    public void setBottomMargin(int margin) {
        this.bottomMargin = margin;
    }

    public void setStartEndMargin(int margin) {
        this.startEndMargin = margin;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Views without an adapter position, such as ones being removed, get no offsets set here.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int count = state.getItemCount();
        int column = position % spanCount;
        int row = position / spanCount;
        // With 7 items and 3 columns, lastRow = 6 / 3 = 2, so positions 6 and up get the bottom
        // margin.
        int lastRow = (count - 1) / spanCount;
        // 每格左右留白之和相同：total = 2*startEnd + (span-1)*mid，平分到每格
        int total = 2 * startEndMargin + (spanCount - 1) * midWidth;
        // Integer division: with spanCount 3, startEndMargin 10 and midWidth 8, total is 36 and
        // each is 12; a total of 37 would also give 12, and the remainder is dropped.
        int each = total / spanCount;
        // With those numbers, columns 0, 1 and 2 get left 10, 6, 2 and right 2, 6, 10, so adjacent
        // gaps are 2+6 and 6+2, both 8, and the outer edges are 10.
        int left = startEndMargin + column * (midWidth - each);
        outRect.left = left;
        outRect.right = each - left;
        // Rows after the first get midHeight on top and 0 at the bottom, so each gap between rows
        // is exactly midHeight, not twice it.
        outRect.top = row == 0 ? topBottomMargin : midHeight;
        outRect.bottom = row == lastRow ? (bottomMargin >= 0 ? bottomMargin : topBottomMargin) : 0;
    }
}
