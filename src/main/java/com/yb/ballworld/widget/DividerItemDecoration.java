/*
 * Item decoration for vertical lists. `getItemOffsets` reserves `height` pixels below decorated
 * items, and also above the first item after the headers when enabled. `onDraw` fills exactly
 * those gaps by calling `getItemOffsets` again for each visible child. `decorated` decides which
 * positions qualify. The setters return `this` for chaining. Set them before the list lays out,
 * because offsets are computed during layout.
 */
package com.yb.ballworld.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 竖向列表的分隔：每项下方留 height 高、color 色的条（左右缩进 marginLeft/marginRight），前 headerCount 项不加。
 * setDrawFirstDivider：第一项上方也加；setDrawLatDivider：最后一项下方也加；setDrawLastItem：最后一项（常为加载更多）也参与。
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Only the color is configured. A color of 0 turns drawing off in `onDraw`, but the gaps are
     * still reserved.
     */
    private final Paint paint = new Paint();
    private final int height;
    private final int marginLeft;
    private final int marginRight;
    private final int headerCount;
    private boolean drawFirstDivider;
    private boolean drawLastDivider;
    private boolean drawLastItem;

    public DividerItemDecoration(int color, int height, int marginLeft, int marginRight, int headerCount) {
        paint.setColor(color);
        this.height = height;
        this.marginLeft = marginLeft;
        this.marginRight = marginRight;
        this.headerCount = headerCount;
    }

    public DividerItemDecoration setDrawFirstDivider(boolean draw) {
        drawFirstDivider = draw;
        return this;
    }

    public DividerItemDecoration setDrawLatDivider(boolean draw) {
        drawLastDivider = draw;
        return this;
    }

    public DividerItemDecoration setDrawLastItem(boolean draw) {
        drawLastItem = draw;
        return this;
    }

    /**
     * Headers never qualify, and the last adapter item only qualifies with `drawLastItem`. For
     * example, with `headerCount` 1, count 10 and `drawLastItem` false, positions 1 to 8 are
     * decorated and 0 and 9 are not.
     */
    private boolean decorated(int position, int count) {
        return position >= headerCount && (drawLastItem || position != count - 1);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        // Views being removed can report `NO_POSITION`; they get no offsets.
        if (position == RecyclerView.NO_POSITION || !decorated(position, count)) {
            return;
        }
        // The last decorated position. Continuing the example, `drawLastItem` false gives 10 - 2 =
        // 8, so item 8 loses its bottom gap unless `drawLastDivider` is set.
        int last = drawLastItem ? count - 1 : count - 2;
        // The top gap only ever goes on the first position after the headers.
        if (position == headerCount && drawFirstDivider) {
            outRect.top = height;
        }
        if (position != last || drawLastDivider) {
            outRect.bottom = height;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // A fully transparent color (0) skips painting entirely.
        if (paint.getColor() == 0) {
            return;
        }
        // The strip runs from the left padding plus `marginLeft` to the width minus the right
        // padding and `marginRight`.
        int left = parent.getPaddingLeft() + marginLeft;
        int right = parent.getWidth() - parent.getPaddingRight() - marginRight;
        Rect offsets = new Rect();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // `getItemOffsets` leaves the rectangle untouched when it returns early, so it must be
            // reset to keep one child's gaps off the next.
            offsets.setEmpty();
            getItemOffsets(offsets, child, parent, state);
            if (offsets.top > 0) {
                // The child's top and bottom exclude decoration, so the strip sits inside the
                // reserved gap.
                c.drawRect(left, child.getTop() - offsets.top, right, child.getTop(), paint);
            }
            if (offsets.bottom > 0) {
                c.drawRect(left, child.getBottom(), right, child.getBottom() + offsets.bottom, paint);
            }
        }
    }
}
