package com.belnevio.sports;

/**
 * 数据流（操作符返回的类型）。功能全部在 ApiObservable 里。
 */
public abstract class Observable<T> extends RequestObservable<T> {
}
