package com.belnevio.sports;

/**
 * 以 ErrorInfo 接收错误的消费者：收到 Throwable 时包装成 ErrorInfo 交给 onError。
 * accept(Object) 是按 Object 收到的值，只处理 Throwable。
 */
public interface Consumer2 {

    void onError(ErrorInfo errorInfo) throws Exception;

    default void onError(ApiError error) throws Exception {
        onError(error instanceof ErrorInfo ? (ErrorInfo) error : new ErrorInfo(error.getThrowable()));
    }

    default void accept(Object value) throws Exception {
        Consumer2Defaults.accept(this, value);
    }

    default void accept(Throwable throwable) throws Exception {
        Consumer2Defaults.acceptError(this, throwable);
    }
}
