/*
 * A row of equal-width cells built from a DataListAdapter. setAdapter registers an observer, so
 * each data change rebuilds the cells through buildItems. buildItems creates the views with
 * getView, wires clicks and reapplies the stored selection. currentSelected is the single
 * selection state, and updateSelection pushes it to the adapter for every cell. Clicks go through
 * onItemClicked, which leads either to a new selection or to a reselect.
 */
package com.yb.ballworld.common.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * 横向一排等宽的选项（首页底部 Tab、排名分区）：每格由 DataListAdapter 的 getView 生成，选中态交给 adapter.setSelected。
 * 点未选中的格或 setSelectItem：切换选中并回调 onItem；再点已选中的格：adapter.setReselected 并回调 onSelectedItem。
 */
public class TabSelector<T> extends LinearLayout {
    private DataListAdapter<T> adapter;
    private OnItemClickListener<T> listener;
    private int currentSelected = -1;
    /**
     * Rebuilds all cells whenever the adapter reports a data change.
     */
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            buildItems();
        }
    };

    public TabSelector(Context context) {
        this(context, null);
    }

    public TabSelector(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabSelector(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
    }

    public void setAdapter(DataListAdapter<T> adapter) {
        // Unregistering the old adapter stops its later changes from rebuilding this row.
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        buildItems();
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        this.listener = listener;
    }

    private void buildItems() {
        removeAllViews();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            // A null convertView means a fresh view for each cell on every rebuild.
            View item = adapter.getView(i, null, this);
            if (item == null) {
                continue;
            }
            final int position = i;
            item.setOnClickListener(v -> onItemClicked(position));
            // Width 0 with weight 1 gives every cell the same share of the row.
            addView(item, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // A selection still within the new count is kept without calling onItem. A selection at or
        // past the end is cleared to -1.
        if (currentSelected >= adapter.getCount()) {
            currentSelected = -1;
        }
        updateSelection();
    }

    private void onItemClicked(int position) {
        // A tap on the current cell leaves the selection unchanged and only reports a reselect.
        if (position == currentSelected) {
            if (adapter != null) {
                adapter.setReselected(getChildAt(position), true, position);
            }
            if (listener != null) {
                listener.onSelectedItem(getCurrentItem(), position);
            }
        } else {
            setSelectItem(position);
        }
    }

    /** 选中第 position 格并回调 onItem */
    public void setSelectItem(int position) {
        // Out-of-range positions and a missing adapter are ignored. The old selection stays and
        // nothing is called.
        if (adapter == null || position < 0 || position >= adapter.getCount()) {
            return;
        }
        currentSelected = position;
        updateSelection();
        if (listener != null) {
            listener.onItem(adapter.getItem(position), position);
        }
    }

    private void updateSelection() {
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            adapter.setSelected(getChildAt(i), i == currentSelected, i);
        }
    }

    public int getCurrentSelected() {
        return currentSelected;
    }

    public T getCurrentItem() {
        return adapter == null ? null : adapter.getItem(currentSelected);
    }

    public interface OnItemClickListener<T> {
        /** 选中了一格（点击或 setSelectItem） */
        void onItem(T item, int pos);

        /** 再次点了已选中的格 */
        default void onSelectedItem(T item, int pos) {
        }
    }
}
