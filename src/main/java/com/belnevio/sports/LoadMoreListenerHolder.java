package com.belnevio.sports;

import androidx.annotation.Nullable;

/**
 * 加载更多监听
 */
public interface LoadMoreListenerHolder {
    /**
     * 设置加载更多监听
     * @param loadMoreListener 加载更多回调
     */
    void setOnLoadMoreListener(@Nullable LoadMoreListener2 loadMoreListener);
}
