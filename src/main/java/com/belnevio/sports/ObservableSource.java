/*
 * Source that lets a DownstreamSubscriber subscribe to values of type T.
 */
package com.belnevio.sports;

public interface ObservableSource<T> {

    /**
     * 进行订阅
     */
    void subscribe(DownstreamSubscriber<? super T> observer);
}
