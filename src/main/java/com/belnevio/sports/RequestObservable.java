package com.belnevio.sports;

/**
 * 请求的数据流（Observable 的另一个名字：各操作符返回的 Observable 都是它）。
 */
public abstract class RequestObservable<T> extends ApiObservable<T> {
}
