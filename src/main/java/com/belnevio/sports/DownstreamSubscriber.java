package com.belnevio.sports;

/**
 * 按需拉取的数据流的下游：先收到 onSubscribe（用 Subscription 请求数据或取消），
 * 之后若干 onNext，最后 onError 或 onComplete 二选一。
 */
public interface DownstreamSubscriber<T> {

    void onSubscribe(Subscription subscription);

    void onNext(T t);

    void onError(Throwable t);

    void onComplete();
}
