/*
 * Holds one non-null value as a DecodedResource. Its size is always reported as 1, and recycle
 * does nothing, so the value is never released by this class.
 */
package com.belnevio.sports;

public class SimpleResource<T> implements DecodedResource<T> {


    protected final T data;

    public SimpleResource(T data) {
        // Rejecting null here means get() can never return null.
        if (data == null) {
            throw new NullPointerException("Data must not be null");
        }
        this.data = data;
    }

    @Override
    public final T get() {
        return data;
    }

    @Override
    public final int getSize() {
        return 1;
    }

    @Override
    public void recycle() {
        // Do nothing.
    }
}
