/*
 * Wraps an observer so that onNext, onError and onComplete reach it one at a time, even when
 * called from several threads. The first caller to find no emission in progress sets emitting and
 * delivers directly. Callers that arrive meanwhile append NotificationLite entries to a queue,
 * which the emitting thread drains afterwards. The done flag stops further signals once a terminal
 * event is accepted, and delayError decides whether an error waits behind queued items or goes
 * ahead of them.
 */
package com.belnevio.sports;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.util.NotificationLite;

public final class SerializedObserver<T> implements Observer2<T>, Disposable {
    final Observer2<? super T> downstream;
    final boolean delayError;
    /**
     * Set once in onSubscribe. The null branch of onNext, dispose and isDisposed all dereference
     * it, so they expect onSubscribe to have run first.
     */
    Disposable upstream;
    /**
     * Guarded by this monitor. It is true while one thread is delivering to downstream or draining
     * the queue.
     */
    boolean emitting;
    /**
     * Allocated only when a caller finds another thread emitting, and taken whole by drainLoop.
     */
    ObjectQueue<Object> queue;
    /**
     * Volatile so it can be read without the lock for a fast early exit. It is checked again
     * inside the lock.
     */
    volatile boolean done;

    public SerializedObserver(Observer2<? super T> actual) {
        this(actual, false);
    }

    public SerializedObserver(Observer2<? super T> actual, boolean delayError) {
        this.downstream = actual;
        this.delayError = delayError;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // validate rejects a second subscription and leaves the first upstream in place.
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T t) {
        if (this.done) {
            return;
        }
        // A null item cancels upstream and is reported as an error instead of being passed on.
        if (t == null) {
            this.upstream.dispose();
            onError(new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
            return;
        }

        ObjectQueue<Object> queue;

        synchronized (this) {
            if (this.done) {
                return;
            } else if (this.emitting) {
                queue = this.queue;

                // Starts with capacity 4 and is created only when contention occurs.
                if (queue == null) {
                    queue = new ObjectQueue<>(4);
                    this.queue = queue;
                }

                queue.add(NotificationLite.next(t));
                return;
            } else {
                this.emitting = true;
            }
        }

        // Delivered outside the lock, so downstream code never runs while holding this monitor.
        this.downstream.onNext(t);

        // Delivers items that other threads queued while this call was emitting.
        drainLoop();
    }

    @Override
    public void onError(Throwable t) {
        // Errors after termination go to the global error handler instead of being dropped.
        if (this.done) {
            RxErrorPlugins.onError(t);
            return;
        }

        boolean reportError;

        synchronized (this) {
            if (this.done) {
                reportError = true;
            } else if (this.emitting) {
                // Sets done at once so later signals are ignored, while the thread that is
                // emitting delivers the queued error.
                this.done = true;
                ObjectQueue<Object> queue = this.queue;

                if (queue == null) {
                    queue = new ObjectQueue<>(4);
                    this.queue = queue;
                }

                Object err = NotificationLite.error(t);

                if (this.delayError) {
                    queue.add(err);
                } else {
                    // Without delayError, the error is placed first so it overtakes items already
                    // queued.
                    queue.setFirst(err);
                }
                return;
            } else {
                this.done = true;
                this.emitting = true;
                reportError = false;
            }
        }

        // reportError is true only when another thread terminated between the unlocked check and
        // the locked check.
        if (reportError) {
            RxErrorPlugins.onError(t);
        } else {
            this.downstream.onError(t);
        }
    }

    @Override
    public void onComplete() {
        if (this.done) {
            return;
        }

        synchronized (this) {
            if (this.done) {
                return;
            } else if (this.emitting) {
                ObjectQueue<Object> queue = this.queue;

                if (queue == null) {
                    queue = new ObjectQueue<>(4);
                    this.queue = queue;
                }

                queue.add(NotificationLite.complete());
                return;
            } else {
                this.done = true;
                this.emitting = true;
            }
        }

        this.downstream.onComplete();
    }

    /**
     * Disposal and its status are both delegated to upstream.
     */
    @Override
    public void dispose() {
        this.upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return this.upstream.isDisposed();
    }

    /**
     * Takes the whole queue under the lock and replays it outside the lock. Finding no queue
     * clears emitting and returns. When accept returns true the loop ends without clearing
     * emitting, so later signals are only queued.
     */
    void drainLoop() {
        for (; ; ) {
            ObjectQueue<Object> queue;
            synchronized (this) {
                queue = this.queue;
                if (queue == null) {
                    this.emitting = false;
                    return;
                }
                this.queue = null;
            }

            if (queue.accept(this.downstream)) {
                break;
            }
        }
    }
}
