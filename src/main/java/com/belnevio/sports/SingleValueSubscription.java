package com.belnevio.sports;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

/**
 * A subscription that delivers at most one value followed by completion, with
 * support for synchronous fusion.
 * <p>
 * States: 0 no request and no value, 1 value set without request, 2 requested
 * without value, 3 value delivered, 4 cancelled, 8 fused and empty,
 * 16 fused with a value ready, 32 fused value consumed.
 *
 * @param <T> the value type
 */
public class SingleValueSubscription<T> extends AtomicQueueSubscription<T> {

    private static final long serialVersionUID = -2151279923272604993L;

    /** The downstream subscriber to emit values to. */
    protected final DownstreamSubscriber<? super T> downstream;

    /** The optional value to emit (not fused) or poll (fused). */
    protected T value;

    /**
     * Constructs a SingleValueSubscription wrapping the downstream subscriber.
     *
     * @param downstream the downstream subscriber to emit a value to
     *                   when requested.
     */
    public SingleValueSubscription(DownstreamSubscriber<? super T> downstream) {
        this.downstream = downstream;
    }

    /**
     * Emits the given value to the subscriber.
     * @param value the value to emit
     */
    public final void emitValue(T value) {
        // In fused mode (8) the value is stored and marked ready (16), then onNext is signalled.
        // Completion is skipped if the subscription was cancelled during onNext.
        int state = get();
        for (;;) {
            if (state == 8) {
                this.value = value;
                lazySet(16);

                DownstreamSubscriber<? super T> subscriber = downstream;
                subscriber.onNext(value);
                if (get() != 4) {
                    subscriber.onComplete();
                }
                return;
            }
            // Any state other than 0 or 2 means the value was already set, delivered or cancelled,
            // so the call is ignored.
            if ((state & ~2) != 0) {
                return;
            }
            if (state == 2) {
                lazySet(3);

                DownstreamSubscriber<? super T> subscriber = downstream;
                subscriber.onNext(value);
                if (get() != 4) {
                    subscriber.onComplete();
                }
                return;
            }
            // No request yet: the value is parked and the state moves from 0 to 1 so request can
            // deliver it. If the CAS fails, the state is reread; a cancel drops the value.
            this.value = value;
            if (compareAndSet(0, 1)) {
                return;
            }
            state = get();
            if (state == 4) {
                this.value = null;
                break;
            }
        }
    }

    @Override
    public void cancel() {
        set(4);
        value = null;
    }

    @Override
    public final void clear() {
        // Marks the fused value consumed (32), so isEmpty and poll report nothing.
        lazySet(32);
        value = null;
    }

    @Override
    public final boolean isEmpty() {
        return get() != 16;
    }

    @Override
    public final T poll() {
        int state = get();
        if (state == 16) {
            lazySet(32);
            T v = value;
            value = null;
            return v;
        }
        return null;
    }

    @Override
    public final void request(long n) {
        // Non-positive n is rejected and the state is left unchanged.
        if (SubscriptionHelper.validate(n)) {
            int state;
            for (;;) {
                state = get();
                // Only states 0 and 1 act; every later request is a no-op.
                if ((state & ~1) != 0) {
                    return;
                }
                if (state == 0) {
                    if (compareAndSet(0, 2)) {
                        return;
                    }
                } else {
                    break;
                }
            }
            // The CAS from 1 to 3 lets only one racing request emit the parked value.
            if (compareAndSet(1, 3)) {
                T v = value;
                if (v != null) {
                    value = null;

                    DownstreamSubscriber<? super T> subscriber = downstream;
                    subscriber.onNext(v);
                    if (get() != 4) {
                        subscriber.onComplete();
                    }
                }
            }
        }
    }

    @Override
    public final int requestFusion(int mode) {
        // Only synchronous fusion (2) is accepted; any other mode gets 0.
        if ((mode & 2) != 0) {
            lazySet(8);
            return 2;
        }
        return 0;
    }

}
