package com.belnevio.sports;

/**
 * 按需拉取的数据流（ObservableTimer 的另一个名字，操作符的上游以此为类型）。
 */
public abstract class SourceStream<T> extends ObservableTimer<T> {
}
