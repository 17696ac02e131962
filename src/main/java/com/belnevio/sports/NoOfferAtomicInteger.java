/*
 * AtomicInteger base for Queue2 types whose offer is final and always throws
 * UnsupportedOperationException.
 */
package com.belnevio.sports;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class NoOfferAtomicInteger<T> extends AtomicInteger implements Queue2<T> {
    private static final long serialVersionUID = -1001730202384742097L;

    @Override
    public final boolean offer(T value) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
