/*
 * Factories for horizontal list layouts; the two methods build the same thing.
 */
package com.belnevio.sports;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * 横向滚动的一行列表用的布局管理器（比分页的日期条、社区热门圈子条）。
 */
public class LayoutManagerUtil {

    /**
     * Each call returns a new horizontal, non-reversed LinearLayoutManager, because one layout
     * manager cannot be attached to two RecyclerViews.
     */
    public static LinearLayoutManager createLayoutManager(Context context) {
        return new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
    }

    public static LinearLayoutManager createLinearLayoutManager(Context context) {
        return new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
    }
}
