/*
 * Stream encoder that writes nothing: write returns false and leaves the stream untouched.
 */
package com.belnevio.sports;

import java.io.OutputStream;

/**
 * @param <T> The type of data being encoded.
 */
public class NoOpEncoder<T> implements StreamEncoder<T> {
    private static final NoOpEncoder<?> EMPTY_ENCODER = new NoOpEncoder<Object>();

    public static <T> StreamEncoder<T> empty() {
        // One shared instance serves every type parameter. The unchecked cast holds because write
        // never uses its data.
        return (StreamEncoder<T>) EMPTY_ENCODER;
    }

    @Override
    public String getId() {
        return "";
    }

    @Override
    public boolean write(T data, OutputStream os) {
        return false;
    }
}
