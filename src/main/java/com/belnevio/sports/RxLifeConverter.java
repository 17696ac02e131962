package com.belnevio.sports;

/**
 * Fixes RxConverter's result type to com.rxjava.rxlife.d of the same T.
 */
public interface RxLifeConverter<T> extends RxConverter<T, com.rxjava.rxlife.d<T>> {
}
