/*
 * Generic supplier whose get returns a T; E bounds a Throwable type.
 */
package com.belnevio.sports;

public interface ThrowingSupplier<T, E extends Throwable> {
    T get();
}
