package com.belnevio.sports;

/**
 * 既能按融合方式被拉取（poll）、又能被取消的队列，由只发一个值的源交给下游。
 */
public interface Queue2<T> extends FusibleSource<T>, Disposable {
}
