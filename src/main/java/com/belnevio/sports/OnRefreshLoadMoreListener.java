package com.belnevio.sports;

/**
 * 刷新和加载更多合在一个监听里。
 */
public interface OnRefreshLoadMoreListener extends OnRefreshListener, LoadMoreListener {
}
