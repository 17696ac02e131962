package com.belnevio.sports;

/**
 * ValueSource.subscribe 登记的观察者。
 */
public interface ValueObserver<T> {
}
