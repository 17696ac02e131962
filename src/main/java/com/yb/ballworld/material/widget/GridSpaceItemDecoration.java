/*
 * Spaces RecyclerView grid cells using only the adapter position. Each row's columnSpace gaps are
 * shared across the columns, and every row after the first gets rowSpace above it. The column is
 * position % spanCount, so the code assumes every item takes one span.
 */
package com.yb.ballworld.material.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格列表的间距：列与列之间 columnSpace，行与行之间 rowSpace，外边缘不留。
 */
public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int rowSpace;
    private final int columnSpace;

    public GridSpaceItemDecoration(int spanCount, int rowSpace, int columnSpace) {
        this.spanCount = spanCount;
        this.rowSpace = rowSpace;
        this.columnSpace = columnSpace;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Views being removed report NO_POSITION (-1); they get no offsets.
        if (position < 0) {
            return;
        }
        int column = position % spanCount;
        // 每列分到的左右间距之和相同，列宽才一致
        outRect.left = column * columnSpace / spanCount;
        // Example with spanCount 3 and columnSpace 30: column 0 gets left 0 and right 20, column 1
        // gets 10 and 10, column 2 gets 20 and 0.
        outRect.right = columnSpace - (column + 1) * columnSpace / spanCount;
        // The first spanCount positions form the first row, so they get no top gap.
        if (position >= spanCount) {
            outRect.top = rowSpace;
        }
    }
}
