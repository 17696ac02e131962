/*
 * Single-method hook that converts an ApiObservable<T> into a value of type R.
 */
package com.belnevio.sports;

public interface RequestTransformer<T, R> {
    R transform(ApiObservable<T> api);
}
