package com.belnevio.sports;

/**
 * 以 ApiError 接收错误的消费者（Consumer2 的另一种写法）：收到 Throwable 时包装成错误交给 onError。
 */
public interface ResultConsumer extends Consumer2 {

    @Override
    void onError(ApiError error) throws Exception;

    @Override
    default void onError(ErrorInfo errorInfo) throws Exception {
        onError((ApiError) errorInfo);
    }
}
