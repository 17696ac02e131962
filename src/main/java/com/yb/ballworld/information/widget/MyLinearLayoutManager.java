/*
 * Linear layout manager whose only change is that an index error during child layout is printed
 * and that one layout pass is dropped, instead of the exception escaping.
 */
package com.yb.ballworld.information.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 资讯列表的 LinearLayoutManager：数据在布局过程中被替换时（刷新与播放器挪动同时发生），
 * RecyclerView 抛出的越界不让整个页面崩溃，只丢掉这一次布局。
 */
public class MyLinearLayoutManager extends LinearLayoutManager {

    public MyLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Only IndexOutOfBoundsException is caught. Any other exception from the normal layout
        // still propagates to the caller.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }
}
