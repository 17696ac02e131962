package com.belnevio.sports;

/**
 * ApiObservable.create 的数据源：每次订阅时调用 subscribe，通过 emitter 发出数据。
 */
public interface SubscribeAction<T> {
    void subscribe(Emitter<T> emitter) throws Exception;
}
