/*
 * Wraps one value in an AtomicReference where null marks disposal; the constructor refuses null,
 * so instances start undisposed.
 */
package com.belnevio.sports;

import java.util.concurrent.atomic.AtomicReference;

abstract class ReferenceDisposable<T> extends AtomicReference<T> implements ApiCall {
    private static final long serialVersionUID = 6537757548749041217L;

    protected abstract void onDisposed(T t);

    ReferenceDisposable(T value) {
        super(ObjectHelper.requireNonNull(value, "value is null"));
    }

    @Override
    public final boolean isDisposed() {
        return get() == null;
    }

    @Override
    public final void dispose() {
        if (get() != null) {
            // getAndSet hands the value to only one of several racing callers, so onDisposed runs
            // at most once.
            T t = getAndSet(null);
            if (t != null) {
                onDisposed(t);
            }
        }
    }
}
