package com.belnevio.sports;

/**
 * Maps one value of a stream to another. An implementation that does not override apply hands
 * the value on unchanged, which is what ObjectHelper's shared identity mapper relies on.
 *
 * @param <T> the value received
 * @param <R> the value produced
 */
public interface ValueMapper<T, R> {
}
