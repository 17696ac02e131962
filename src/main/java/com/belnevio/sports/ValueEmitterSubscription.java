/*
 * Emits one value or one error to an Observer2 and keeps its state in the inherited atomic
 * integer: 2 after an emit or error, 4 when disposed, 8 once fusion is granted, 16 while a fused
 * value waits, and 32 after that value is polled or cleared.
 */
package com.belnevio.sports;

public class ValueEmitterSubscription<T> extends NoOfferAtomicInteger<T> {
    private static final long serialVersionUID = -5502432239815349361L;
    protected T value;
    protected final Observer2<? super T> observer;

    public ValueEmitterSubscription(Observer2<? super T> observer) {
        this.observer = observer;
    }

    public final void emitValue(T value) {
        int s = get();
        // already terminated, disposed, holding or consumed a fused value
        if ((s & 0x36) != 0) {
            return;
        }
        Observer2<? super T> downstream = observer;
        // In fused mode the value is held for poll and onNext gets null as a signal; otherwise
        // state becomes 2 and onNext gets the value.
        if (s == 8) {
            this.value = value;
            lazySet(16);
            value = null;
        } else {
            lazySet(2);
        }

        downstream.onNext(value);

        // onComplete is skipped only if onNext disposed the subscription and left state 4.
        if (get() != 4) {
            downstream.onComplete();
        }
    }

    public final void emitError(Throwable throwable) {
        // Once terminated or disposed, the error goes to RxErrorPlugins, not to the observer.
        if ((get() & 0x36) != 0) {
            RxErrorPlugins.onError(throwable);
            return;
        }
        lazySet(2);
        observer.onError(throwable);
    }

    @Override
    public final void clear() {
        lazySet(32);
        value = null;
    }

    @Override
    public void dispose() {
        set(4);
        value = null;
    }

    @Override
    public final boolean isDisposed() {
        return get() == 4;
    }

    @Override
    public final boolean isEmpty() {
        return get() != 16;
    }

    @Override
    public final T poll() throws Exception {
        if (get() == 16) {
            T v = value;
            value = null;
            lazySet(32);
            return v;
        }
        return null;
    }

    @Override
    public final int requestFusion(int mode) {
        // Fusion is granted only if mode has bit 2: state becomes 8 and 2 is returned; otherwise
        // the state is unchanged and 0 is returned.
        if ((mode & 2) != 0) {
            lazySet(8);
            return 2;
        }
        return 0;
    }
}
