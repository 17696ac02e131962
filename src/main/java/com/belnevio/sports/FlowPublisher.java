package com.belnevio.sports;

/**
 * A source of a flow: each subscriber gets onSubscribe, then items, then onError or onComplete.
 */
public interface FlowPublisher<T> {
}
