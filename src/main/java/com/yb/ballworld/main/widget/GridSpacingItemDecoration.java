/*
 * Spaces the cells of a grid RecyclerView evenly by giving each item offsets derived from its
 * column, with or without gaps along the outer edges.
 */
package com.yb.ballworld.main.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int spacing;
    private boolean includeEdge;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // The column comes from position % spanCount, which assumes every item takes exactly one
        // span.
        int column = position % spanCount;
        if (includeEdge) {
            // Example with spanCount 3, spacing 30: column 0 gets left 30 and right 10, column 1
            // left 20 and right 20, column 2 left 10 and right 30, so every gap totals 30.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;

            if (position < spanCount) {
                // top edge
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            // Without edges, same numbers: column 0 gets 0 and 20, column 1 10 and 10, column 2 20
            // and 0; only rows after the first get a top gap.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            if (position >= spanCount) {
                outRect.top = spacing;
            }
        }
    }
}
