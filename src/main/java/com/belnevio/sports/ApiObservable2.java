/*
 * Subclasses push items through subscribeActual, and each operator wraps the current stream in a
 * new one through create. The wrapped stream is backed by a source lambda that intercepts the
 * observer. The Link disposable is the shared state: it is handed downstream, receives the
 * upstream disposable when that arrives (possibly later and on another thread), and every delivery
 * checks it before reaching the observer. Signals pass through unchanged; only the thread they run
 * on and whether they are dropped after disposal differ.
 */
package com.belnevio.sports;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A small push stream over Observer2, with the thread-switching operators SchedulerTransformer
 * applies: subscribeOn (where the source runs), observeOn (where the observer hears it, in order)
 * and unsubscribeOn (where disposal runs).
 */
public abstract class ApiObservable2<T> implements ObservableSource2<T> {

    /**
     * Reached only through subscribe, which has already rejected a null observer.
     */
    protected abstract void subscribeActual(Observer2<? super T> observer);

    @Override
    public final void subscribe(Observer2<? super T> observer) {
        if (observer == null) {
            throw new NullPointerException("observer");
        }
        subscribeActual(observer);
    }

    public static <T> ApiObservable2<T> create(final ObservableSource2<T> source) {
        return new ApiObservable2<T>() {
            @Override
            protected void subscribeActual(Observer2<? super T> observer) {
                // Each subscribe calls source.subscribe again, so separate subscriptions share
                // nothing.
                source.subscribe(observer);
            }
        };
    }

    /**
     * Operators chain. For example, with schedulers a and b, s.subscribeOn(a).observeOn(b)
     * subscribes to s on a and hands each signal to a worker of b.
     */
    public ApiObservable2<T> subscribeOn(WorkScheduler scheduler) {
        return create(subscribeOnSource(this, scheduler));
    }

    public ApiObservable2<T> observeOn(WorkScheduler scheduler) {
        return create(observeOnSource(this, scheduler));
    }

    public ApiObservable2<T> unsubscribeOn(WorkScheduler scheduler) {
        return create(unsubscribeOnSource(this, scheduler));
    }

    // ---- the operators, shared with FlowStream ----

    /** A disposable that only remembers it was disposed. */
    static class Flag implements Disposable {
        /**
         * Atomic so a dispose on one thread is seen by isDisposed on another, and the flag stays
         * true once set.
         */
        private final AtomicBoolean disposed = new AtomicBoolean();

        @Override
        public void dispose() {
            disposed.set(true);
        }

        @Override
        public boolean isDisposed() {
            return disposed.get();
        }
    }

    /** A disposable that also disposes the upstream once it is known. */
    static final class Link extends Flag {
        /**
         * The upstream arrives in onSubscribe, possibly on another thread and after downstream
         * already holds this Link.
         */
        private final AtomicReference<Disposable> upstream = new AtomicReference<>();
        /**
         * observeOn passes its worker here and subscribeOn passes null, so disposing downstream
         * also disposes the worker when there is one.
         */
        private final Disposable extra;

        Link(Disposable extra) {
            this.extra = extra;
        }

        void setUpstream(Disposable d) {
            // The value is stored before the flag is checked, and dispose sets the flag before
            // reading it. So when disposal races with arrival, at least one side sees the other
            // and disposes d.
            upstream.set(d);
            if (isDisposed() && d != null) {
                d.dispose();
            }
        }

        @Override
        public void dispose() {
            super.dispose();
            Disposable d = upstream.get();
            if (d != null) {
                d.dispose();
            }
            if (extra != null) {
                extra.dispose();
            }
        }
    }

    static <T> ObservableSource2<T> subscribeOnSource(final ObservableSource2<T> source, final WorkScheduler scheduler) {
        return observer -> {
            final Link link = new Link(null);
            observer.onSubscribe(link);
            scheduler.scheduleDirect(() -> {
                // The observer already holds link, so a dispose made before this task runs means
                // the source is never subscribed.
                if (link.isDisposed()) {
                    return;
                }
                source.subscribe(new Observer2<T>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The upstream is only recorded and not forwarded, because downstream
                        // received link on the subscribing thread.
                        link.setUpstream(d);
                    }

                    @Override
                    public void onNext(T t) {
                        // Each signal is dropped once link is disposed.
                        if (!link.isDisposed()) {
                            observer.onNext(t);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (!link.isDisposed()) {
                            observer.onError(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (!link.isDisposed()) {
                            observer.onComplete();
                        }
                    }
                });
            });
        };
    }

    static <T> ObservableSource2<T> observeOnSource(final ObservableSource2<T> source, final WorkScheduler scheduler) {
        return observer -> {
            // Each subscription gets its own worker, and every signal is queued on it.
            final Scheduler.Worker worker = scheduler.createWorker();
            final Link link = new Link(worker);
            source.subscribe(new Observer2<T>() {
                @Override
                public void onSubscribe(Disposable d) {
                    link.setUpstream(d);
                    // This runs on the upstream's thread and not on the worker, after the upstream
                    // is recorded so an immediate dispose reaches it.
                    observer.onSubscribe(link);
                }

                @Override
                public void onNext(T t) {
                    worker.schedule(() -> {
                        // The check runs when the task executes, so items already queued are
                        // dropped if disposal happens first.
                        if (!link.isDisposed()) {
                            observer.onNext(t);
                        }
                    });
                }

                @Override
                public void onError(Throwable e) {
                    worker.schedule(() -> {
                        if (!link.isDisposed()) {
                            observer.onError(e);
                        }
                        // The worker is disposed after a terminal signal whether or not the signal
                        // was delivered.
                        worker.dispose();
                    });
                }

                @Override
                public void onComplete() {
                    worker.schedule(() -> {
                        if (!link.isDisposed()) {
                            observer.onComplete();
                        }
                        worker.dispose();
                    });
                }
            });
        };
    }

    static <T> ObservableSource2<T> unsubscribeOnSource(final ObservableSource2<T> source, final WorkScheduler scheduler) {
        // Signals pass straight through on the upstream's thread, and only disposal is moved to
        // the scheduler.
        return observer -> source.subscribe(new Observer2<T>() {
            @Override
            public void onSubscribe(final Disposable d) {
                // Downstream gets a fresh Flag wrapping d, not d itself.
                observer.onSubscribe(new Flag() {
                    @Override
                    public void dispose() {
                        // A repeated dispose from the same thread finds the flag set and schedules
                        // nothing.
                        if (!isDisposed()) {
                            super.dispose();
                            // isDisposed turns true at once, but d is disposed later on the
                            // scheduler. Until then, upstream signals still reach the observer
                            // because this pass-through has no check.
                            scheduler.scheduleDirect(d::dispose);
                        }
                    }
                });
            }

            @Override
            public void onNext(T t) {
                observer.onNext(t);
            }

            @Override
            public void onError(Throwable e) {
                observer.onError(e);
            }

            @Override
            public void onComplete() {
                observer.onComplete();
            }
        });
    }
}
