package com.belnevio.sports;

/**
 * 数据流的下游观察者：先收到 onSubscribe，之后若干 onNext，最后 onError 或 onComplete 二选一。
 */
public interface Observer2<T> {

    void onSubscribe(Disposable d);

    void onNext(T t);

    void onError(Throwable e);

    void onComplete();
}
