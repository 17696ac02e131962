/*
 * Rejects a null resource at construction, so get, which subclasses cannot override, never returns
 * null.
 */
package com.belnevio.sports;

/**
 * 持有一个已解码资源的条目；大小和回收由子类决定。
 */
public abstract class SizedEntry<T> implements DecodedResource<T> {

    protected final T value;

    public SizedEntry(T value) {
        if (value == null) {
            throw new NullPointerException("Resource must not be null");
        }
        this.value = value;
    }

    @Override
    public final T get() {
        return value;
    }
}
