/*
 * A LinearLayoutManager with only a context constructor; it adds no scrolling behavior of its own.
 */
package com.yb.ballworld.baselib.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * 可由调用方给出 LinearSmoothScroller 平滑滚到某行的 LinearLayoutManager。
 */
public class SmoothScrollLayoutManager extends LinearLayoutManager {

    public SmoothScrollLayoutManager(Context context) {
        super(context);
    }
}
