/*
 * A LinearLayoutManager whose child layout pass catches index-out-of-range failures, prints the
 * stack trace and returns, so that pass ends early instead of crashing; everything else is
 * inherited.
 */
package com.yb.ballworld.common.widget.refresh;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表数据在后台被替换、还没通知适配器时，RecyclerView 布局会抛 IndexOutOfBoundsException
 * （"Inconsistency detected"）；这里吞掉这次布局，等随后的 notify 再正常布局。
 */
public class RecyclerViewNoBugLinearLayoutManager extends LinearLayoutManager {

    public RecyclerViewNoBugLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // Only IndexOutOfBoundsException is caught here, so any other exception from the
            // layout pass still propagates.
            e.printStackTrace();
        }
    }
}
