package com.belnevio.sports;

/**
 * A resource that can be disposed.
 */
public interface Disposable {
    /**
     * Disposes the resource.
     */
    void dispose();

    boolean isDisposed();
}
