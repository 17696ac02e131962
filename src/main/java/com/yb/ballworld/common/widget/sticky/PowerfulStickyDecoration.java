/*
 * An item decoration that groups adapter positions by the name the provider returns.
 * getItemOffsets reserves groupHeight pixels above each named group's first item, and onDrawOver
 * draws the provider's group view into that gap. The topmost visible child always gets a header
 * pinned at the top, which is pushed up when its group ends; other children draw one only if they
 * start a group. Header views are measured and laid out once, then cached by position; the cache
 * empties on any change reported by the observed adapter or when a different adapter appears.
 */
package com.yb.ballworld.common.widget.sticky;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belnevio.sports.GroupViewProvider;

/**
 * 分组吸顶：按 GroupViewProvider 的组名分组，每组第一项上方留 groupHeight 画该组的组头视图；
 * 最上面一组的组头停在顶部，下一组组头顶上来时把它推走。用 Builder.init(provider)...build() 创建。
 */
public class PowerfulStickyDecoration extends RecyclerView.ItemDecoration {
    private final GroupViewProvider provider;
    private final Paint backgroundPaint = new Paint();
    /**
     * Header height in pixels. It is both the gap reserved in getItemOffsets and the exact height
     * headers are measured at; the default is 120.
     */
    private int groupHeight = 120;
    private boolean cacheEnable = true;
    /**
     * Header views are keyed by adapter position, not by group name, so each group start gets its
     * own view. The cache is only filled while cacheEnable is true.
     */
    private final SparseArray<View> cache = new SparseArray<>();

    /**
     * The adapter the observer is currently registered on; onDrawOver compares it with the list's
     * adapter to notice a swap.
     */
    private RecyclerView.Adapter<?> observedAdapter;
    /**
     * Any data change empties the cache because positions shift, and a cached view could then
     * belong to a different group.
     */
    private final RecyclerView.AdapterDataObserver cacheObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            cache.clear();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            cache.clear();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            cache.clear();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            cache.clear();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            cache.clear();
        }
    };

    private PowerfulStickyDecoration(GroupViewProvider provider) {
        this.provider = provider;
        // Color 0 means no background: drawGroup skips the rectangle while the paint color stays
        // 0.
        backgroundPaint.setColor(0);
    }

    /**
     * A null provider name becomes "" so that TextUtils.isEmpty treats the item as ungrouped. A
     * negative position yields null without asking the provider.
     */
    private String groupName(int position) {
        if (position < 0) {
            return null;
        }
        String name = provider.getGroupName(position);
        return name == null ? "" : name;
    }

    /**
     * Position 0 always starts a group; any other position starts one when its name differs from
     * the previous one. For names A, A, B, position 2 starts a group and position 1 does not.
     */
    private boolean isFirstInGroup(int position) {
        return position == 0 || !TextUtils.equals(groupName(position), groupName(position - 1));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Items with an empty name get no gap even when they start a run, so ungrouped items are
        // never offset.
        if (position != RecyclerView.NO_POSITION && !TextUtils.isEmpty(groupName(position)) && isFirstInGroup(position)) {
            outRect.top = groupHeight;
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The observer is registered on the first draw after an adapter swap, and the cache is
        // cleared, so no views built from the old adapter's data are reused.
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (adapter != observedAdapter) {
            if (observedAdapter != null) {
                observedAdapter.unregisterAdapterDataObserver(cacheObserver);
            }
            observedAdapter = adapter;
            cache.clear();
            if (adapter != null) {
                adapter.registerAdapterDataObserver(cacheObserver);
            }
        }
        // Headers span the list's width between its left and right padding.
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || TextUtils.isEmpty(groupName(position))) {
                continue;
            }
            int bottom;
            if (i == 0) {
                // 吸顶：组头底边取 max(groupHeight, 本项顶部)，组内最后一项往上走时把组头一起推走
                bottom = Math.max(groupHeight, child.getTop());
                // The check next < getItemCount keeps the name lookup in range. For example, with
                // groupHeight 120, a child bottom at 90 and the next item in another group, bottom
                // becomes 90 and the header rises 30 px.
                int next = position + 1;
                if (next < state.getItemCount() && !TextUtils.equals(groupName(next), groupName(position))
                        && child.getBottom() < bottom) {
                    bottom = child.getBottom();
                }
            } else if (isFirstInGroup(position)) {
                bottom = child.getTop();
            } else {
                continue;
            }
            drawGroup(c, position, left, right, bottom);
        }
    }

    /**
     * Draws the header so that it spans from bottom - groupHeight down to bottom. If the provider
     * returns a null view, only the background is drawn.
     */
    private void drawGroup(Canvas c, int position, int left, int right, int bottom) {
        int top = bottom - groupHeight;
        if (backgroundPaint.getColor() != 0) {
            c.drawRect(left, top, right, bottom, backgroundPaint);
        }
        View view = cacheEnable ? cache.get(position) : null;
        if (view == null) {
            view = provider.getGroupView(position);
            if (view == null) {
                return;
            }
            // The view has no parent, so it is measured exactly at the header width and
            // groupHeight and laid out at the origin; the canvas translation then places it.
            view.measure(View.MeasureSpec.makeMeasureSpec(right - left, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(groupHeight, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, right - left, groupHeight);
            if (cacheEnable) {
                cache.put(position, view);
            }
        }
        // Saving and restoring the canvas undoes the translation, so later headers draw in list
        // coordinates.
        int save = c.save();
        c.translate(left, top);
        view.draw(c);
        c.restoreToCount(save);
    }

    /**
     * Builder setters write directly into its single decoration instance, so setters called after
     * build() still change the returned decoration.
     */
    public static class Builder {
        private final PowerfulStickyDecoration decoration;

        private Builder(GroupViewProvider provider) {
            decoration = new PowerfulStickyDecoration(provider);
        }

        public static Builder init(GroupViewProvider provider) {
            return new Builder(provider);
        }

        public Builder setGroupHeight(int height) {
            decoration.groupHeight = height;
            return this;
        }

        public Builder setGroupBackground(int color) {
            decoration.backgroundPaint.setColor(color);
            return this;
        }

        public Builder setCacheEnable(boolean enable) {
            decoration.cacheEnable = enable;
            return this;
        }

        public PowerfulStickyDecoration build() {
            return decoration;
        }
    }
}
