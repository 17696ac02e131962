package com.belnevio.sports;

/**
 * 加载更多监听（LoadMoreListenerHolder 持有）。
 */
public interface LoadMoreListener2 {
}
