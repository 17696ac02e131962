/*
 * Single-method callback that receives one typed value; ImageLoader, for one, calls it from a
 * main-thread post.
 */
package com.belnevio.sports;

/**
 * 在主线程收到数据的回调。
 */
public interface IndexDataCallback<T> {
    void onMainThread(T data);
}
