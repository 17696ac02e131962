package com.belnevio.sports;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A subscription that is also a queue of its values (for fused delivery), with its state in an
 * atomic int. Values only come from the subscription itself: offer is not supported.
 */
public abstract class AtomicQueueSubscription<T> extends AtomicInteger implements Subscription, SimpleQueue<T> {
    private static final long serialVersionUID = -6671519529404341862L;

    /** Fusion modes: none, synchronous, asynchronous, any. */
    public static final int NONE = 0;

    /** Agrees a fusion mode with the consumer; returns the mode granted. */
    public abstract int requestFusion(int mode);

    @Override
    public final boolean offer(T value) {
        throw new UnsupportedOperationException("Should not be called!");
    }
}
