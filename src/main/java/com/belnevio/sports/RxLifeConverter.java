package com.belnevio.sports;

/**
 * Fixes RxConverter's result type to com.rxjava.rxlife.ObservableLife of the same T.
 */
public interface RxLifeConverter<T> extends RxConverter<T, com.rxjava.rxlife.ObservableLife<T>> {
}
