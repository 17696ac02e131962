/*
 * Wraps a CachedSource so that onSubscribe, onNext, onError and onComplete reach it one at a time,
 * even when called from several threads. The thread that finds emitting false becomes the emitter
 * and calls the wrapped source directly. Other threads queue their signal as a NotificationLite
 * entry, and the emitter replays the queue through test. Once done is set, later signals are
 * dropped, except that a late error goes to RxErrorPlugins. Subscribers are passed straight to the
 * wrapped source.
 */
package com.belnevio.sports;

import io.reactivex.internal.util.NotificationLite;

/**
 * Serializes calls to the wrapped subject.
 * @param <T> the value type
 */
final class SerializedSubject<T> extends CachedSource<T> implements ObjectQueue.QueueConsumer<Object> {
    final CachedSource<T> actual;

    /**
     * True while one thread is delivering to actual. Read and written only under this object's
     * lock.
     */
    boolean emitting;
    /**
     * Signals that arrived while another thread was emitting. The queue is created lazily with
     * capacity 4 and taken whole by drainLoop.
     */
    ObjectQueue<Object> queue;
    /**
     * Set once by onError or onComplete. It is volatile so the unlocked fast-path checks see it.
     */
    volatile boolean done;

    SerializedSubject(CachedSource<T> actual) {
        this.actual = actual;
    }

    @Override
    protected void subscribeActual(Observer2<? super T> observer) {
        actual.subscribe(observer);
    }

    @Override
    public void onSubscribe(Disposable s) {
        boolean cancel;
        // done is checked outside and again inside the lock. The first read skips locking once
        // terminated, and the second catches a terminal signal that won the race.
        if (done) {
            cancel = true;
        } else {
            synchronized (this) {
                if (done) {
                    cancel = true;
                } else {
                    if (emitting) {
                        ObjectQueue<Object> q = queue;
                        if (q == null) {
                            q = new ObjectQueue<Object>(4);
                            queue = q;
                        }
                        // The subscription is queued so it reaches actual in order with the
                        // signals already queued.
                        q.add(NotificationLite.disposable(s));
                        return;
                    }

                    emitting = true;
                    cancel = false;
                }
            }
        }

        if (cancel) {
            // A subscription arriving after termination is disposed at once.
            s.dispose();
        } else {
            actual.onSubscribe(s);
            drainLoop();
        }
    }

    @Override
    public void onNext(T t) {
        if (done) {
            return;
        }

        synchronized (this) {
            if (done) {
                return;
            }

            if (emitting) {
                ObjectQueue<Object> q = queue;
                if (q == null) {
                    q = new ObjectQueue<Object>(4);
                    queue = q;
                }
                q.add(NotificationLite.next(t));
                return;
            }

            emitting = true;
        }

        // Delivered outside the lock. drainLoop then replays whatever other threads queued
        // meanwhile.
        actual.onNext(t);
        drainLoop();
    }

    @Override
    public void onError(Throwable t) {
        if (done) {
            // A second terminal error cannot reach actual, so it is reported globally instead of
            // being lost.
            RxErrorPlugins.onError(t);
            return;
        }

        boolean reportError;

        synchronized (this) {
            if (done) {
                reportError = true;
            } else {
                done = true;

                if (emitting) {
                    ObjectQueue<Object> q = queue;
                    if (q == null) {
                        q = new ObjectQueue<Object>(4);
                        queue = q;
                    }
                    // done is already set, so this queued error is the last signal this subject
                    // accepts.
                    q.setFirst(NotificationLite.error(t));
                    return;
                }
                reportError = false;
                emitting = true;
            }
        }

        if (reportError) {
            RxErrorPlugins.onError(t);
            return;
        }
        // No drain follows a terminal call and emitting stays true. done already makes every later
        // signal return early, so nothing more gets queued.
        actual.onError(t);
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }

        synchronized (this) {
            if (done) {
                return;
            }
            done = true;

            if (emitting) {
                ObjectQueue<Object> q = queue;
                if (q == null) {
                    q = new ObjectQueue<Object>(4);
                    queue = q;
                }
                q.add(NotificationLite.complete());
                return;
            }

            emitting = true;
        }

        actual.onComplete();
    }

    /**
     * Takes the whole queue under the lock and replays it outside the lock, looping until a pass
     * finds no queue. It clears emitting inside that same lock, so no signal can be left queued
     * with no emitter.
     */
    void drainLoop() {
        for (;;) {
            ObjectQueue<Object> q;
            synchronized (this) {
                q = queue;
                if (q == null) {
                    emitting = false;
                    return;
                }
                queue = null;
            }

            q.forEachWhile(this);
        }
    }

    @Override
    public boolean test(Object o) {
        // acceptFull delivers the entry to actual, including queued subscriptions, and returns
        // true for error or complete entries.
        return NotificationLite.acceptFull(o, actual);
    }
}
