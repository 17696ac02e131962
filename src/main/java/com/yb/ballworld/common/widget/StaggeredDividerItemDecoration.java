/*
 * Sets item spacing for a staggered grid RecyclerView. Every item gets half the spacing on each
 * side. Items in the first span, last span, first row or full-width position get the full spacing
 * on that outer edge.
 */
package com.yb.ballworld.common.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * 瀑布流两侧和中间的间距：每格四周各留 spacing/2，列表左右和顶部再补 spacing/2，使外边距与格间距相等。
 */
public class StaggeredDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final int spacing;

    public StaggeredDividerItemDecoration(Context context, int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // Two adjacent halves add up to one full gap. With spacing 10 and two spans, the left
        // column gets left 10 and right 5, the right column gets left 5 and right 10, so the
        // middle gap is 10. An odd spacing truncates: 9 gives halves of 4.
        int half = spacing / 2;
        outRect.set(half, half, half, half);
        // With any other layout manager, only the even halves apply.
        if (view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams
                && parent.getLayoutManager() instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
            int spans = ((StaggeredGridLayoutManager) parent.getLayoutManager()).getSpanCount();
            int span = lp.getSpanIndex();
            if (span == 0) {
                outRect.left = spacing;
            }
            if (span == spans - 1 || lp.isFullSpan()) {
                outRect.right = spacing;
            }
            // The first spans adapter positions are taken as the top row.
            if (parent.getChildAdapterPosition(view) < spans) {
                outRect.top = spacing;
            }
        }
    }
}
