/*
 * A callback contract that receives stream items through onNext, plus error and completion
 * signals.
 */
package com.belnevio.sports;

public interface StreamObserver<T> {

    /**
     * 监听数据响应
     */
    void onNext(T t);

    /**
     * 出错
     */
    void onError(Throwable throwable);

    /**
     * 数据变化完成
     */
    void onComplete();
}
