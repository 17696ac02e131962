/*
 * The layout handed to refresh and load listeners and to header callbacks: its view, its state,
 * and calls that end a refresh or load or toggle load-more and nested scrolling, each returning
 * the layout for chaining.
 */
package com.belnevio.sports;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * 刷新布局：刷新/加载监听和头部、尾部回调拿到的布局。
 */
public interface RefreshLayout {

    @NonNull
    ViewGroup getLayout();

    RefreshState getState();

    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();

    RefreshLayout finishLoadMoreWithNoMoreData();

    RefreshLayout setEnableLoadMore(boolean enabled);

    RefreshLayout setEnableNestedScroll(boolean enabled);
}
