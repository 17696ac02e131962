/*
 * Self-contained reactive stream core. A subclass implements subscribeActual, and each operator
 * wraps its source in a new Observable that subscribes upstream with its own observer and forwards
 * signals down. An observer gets onSubscribe with a Disposable, then items, then a terminal
 * signal; done flags drop later signals, and late errors go to RxErrorPlugins. Disposal travels
 * upward through UpstreamDisposable, while subscribeOn, observeOn, interval and timer change
 * threads through Scheduler.Worker. MergeState is shared by merge, zip and flatMap to count active
 * sources and serialise downstream calls.
 */
package com.belnevio.sports;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Queue;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * 数据流：订阅后依次发出若干数据，最后以完成或错误结束。
 * 提供请求链用到的创建方法和操作符（变换、切换线程、出错时替换、合并、绑定生命周期……）。
 */
public abstract class ApiObservable<T> {

    /**
     * 把下游观察者接到数据源上；由子类实现。
     */
    protected abstract void subscribeActual(Observer2<? super T> observer);

    /**
     * Every subscribe overload ends here; the null check fails fast so subclasses never receive a
     * null observer.
     */
    public final void subscribe(Observer2<? super T> observer) {
        if (observer == null) {
            throw new NullPointerException("observer is null");
        }
        subscribeActual(observer);
    }

    // ------------------------------------------------------------------ 订阅

    public final RequestDisposable subscribe(Consumer<? super T> onNext) {
        // With no error consumer, errors end up in RxErrorPlugins through
        // LambdaObserver.deliverError; completion is a no-op.
        return subscribe(onNext, null, () -> { });
    }

    public final RequestDisposable subscribe(Consumer<? super T> onNext, Consumer2 onError) {
        return subscribe(onNext, onError, () -> { });
    }

    /**
     * 订阅：数据交给 onNext，错误交给 onError（没有时交给 RxErrorPlugins），完成时调用 onComplete。
     */
    public final RequestDisposable subscribe(Consumer<? super T> onNext, Consumer2 onError, ThrowingAction onComplete) {
        // The LambdaObserver is both the observer and the returned handle, so disposing the handle
        // disposes the upstream it got in onSubscribe.
        LambdaObserver<T> observer = new LambdaObserver<>(onNext, onError, onComplete);
        subscribe(observer);
        return observer;
    }

    /**
     * Alias of the two-argument subscribe.
     */
    public final RequestDisposable execute(Consumer<? super T> onNext, Consumer2 onError) {
        return subscribe(onNext, onError);
    }

    /**
     * 阻塞等待第一个数据；流没有数据就完成时返回 defaultValue，出错时抛出。
     */
    public final T blockingFirst(T defaultValue) {
        // The latch opens on the first of onNext, onError or onComplete. A source that emits
        // synchronously has already opened it by the time subscribe returns, so await does not
        // block in that case.
        final CountDownLatch latch = new CountDownLatch(1);
        final AtomicReference<Object> value = new AtomicReference<>();
        final AtomicReference<Throwable> error = new AtomicReference<>();
        final AtomicReference<Disposable> upstream = new AtomicReference<>();
        subscribe(new Observer2<T>() {
            @Override
            public void onSubscribe(Disposable d) {
                upstream.set(d);
            }

            @Override
            public void onNext(T t) {
                // The item is boxed in a one-element array so that a null item can still be told
                // apart from no item. compareAndSet keeps only the first item, and disposing
                // upstream stops the source from producing more.
                if (value.compareAndSet(null, new Object[]{t})) {
                    Disposable d = upstream.get();
                    if (d != null) {
                        d.dispose();
                    }
                    latch.countDown();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Only the first error is kept.
                error.compareAndSet(null, e);
                latch.countDown();
            }

            @Override
            public void onComplete() {
                latch.countDown();
            }
        });
        try {
            latch.await();
        } catch (InterruptedException e) {
            // On interrupt the subscription is cancelled and the interruption is rethrown wrapped
            // in a RuntimeException.
            Disposable d = upstream.get();
            if (d != null) {
                d.dispose();
            }
            throw new RuntimeException(e);
        }
        // A received item wins, then an error, then the default. Example: a source that emits 5
        // and would then fail returns 5, because the upstream is disposed right after the first
        // item.
        Object v = value.get();
        if (v != null) {
            @SuppressWarnings("unchecked") T t = (T) ((Object[]) v)[0];
            return t;
        }
        Throwable e = error.get();
        if (e != null) {
            // RuntimeExceptions are rethrown as they are; checked throwables are wrapped first.
            throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
        }
        // A null default means there is none: an empty stream throws NoSuchElementException, which
        // blockingFirst() relies on.
        if (defaultValue == null) {
            throw new NoSuchElementException();
        }
        return defaultValue;
    }

    public final T blockingFirst() {
        return blockingFirst(null);
    }

    // ------------------------------------------------------------------ 转换

    public final <R> R as(RxConverter<T, ? extends R> converter) {
        // as, to and autoDispose all apply the converter to this stream directly, and bind goes
        // through as, so the four are interchangeable.
        return converter.apply(this);
    }

    public final <R> R to(RxConverter<T, ? extends R> converter) {
        return converter.apply(this);
    }

    public final <R> R bind(RxConverter<T, ? extends R> converter) {
        return as(converter);
    }

    public final <R> R autoDispose(RxConverter<T, ? extends R> converter) {
        return converter.apply(this);
    }

    // ------------------------------------------------------------------ 操作符

    public final <R> Observable<R> map(ThrowingFunction<? super T, ? extends R> mapper) {
        // Each item goes through mapper; a null result or a thrown exception ends the stream with
        // an error.
        return new MapObservable<>(this, mapper);
    }

    /**
     * 每个数据变换成一个数据流，合并这些流的数据。
     */
    public final <R> Observable<R> flatMap(ThrowingFunction<? super T, ? extends ApiObservable<? extends R>> mapper) {
        // Each inner stream is subscribed as soon as it is produced, and the inner streams run
        // side by side, so output follows arrival order rather than source order.
        return new FlatMapObservable<>(this, mapper);
    }

    /**
     * The action runs before the item is forwarded. If it throws, the upstream is disposed, the
     * item is dropped and downstream gets the error.
     */
    public final Observable<T> doOnNext(Consumer<? super T> action) {
        final ApiObservable<T> source = this;
        return new Observable<T>() {
            @Override
            protected void subscribeActual(Observer2<? super T> observer) {
                source.subscribe(new ForwardingObserver<T, T>(observer) {
                    @Override
                    public void onNext(T t) {
                        if (done) {
                            return;
                        }
                        try {
                            action.accept(t);
                        } catch (Throwable e) {
                            fail(e);
                            return;
                        }
                        downstream.onNext(t);
                    }
                });
            }
        };
    }

    public final Observable<T> doOnError(Consumer<? super Throwable> action) {
        final ApiObservable<T> source = this;
        return new Observable<T>() {
            @Override
            protected void subscribeActual(Observer2<? super T> observer) {
                source.subscribe(new ForwardingObserver<T, T>(observer) {
                    @Override
                    public void onNext(T t) {
                        if (!done) {
                            downstream.onNext(t);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // If the action itself throws, both failures are combined. Example: action
                        // exception "x" while handling IOException "y" yields a RuntimeException
                        // with message "x (while handling java.io.IOException: y)" and the
                        // action's exception as cause.
                        try {
                            action.accept(e);
                        } catch (Throwable inner) {
                            e = new RuntimeException(inner.getMessage() + " (while handling " + e + ")", inner);
                        }
                        // Going through super keeps the done check, so a second error goes to
                        // RxErrorPlugins instead of downstream.
                        super.onError(e);
                    }
                });
            }
        };
    }

    /**
     * 出错时改为订阅 next，继续发出 next 的数据。
     */
    public final Observable<T> onErrorResumeNext(ApiObservable<? extends T> next) {
        return new ResumeObservable<>(this, next);
    }

    public final Observable<T> onErrorResumeWith(ApiObservable<? extends T> next) {
        return onErrorResumeNext(next);
    }

    /**
     * This takes a fallback stream, not a value, and behaves exactly like onErrorResumeNext.
     */
    public final Observable<T> onErrorReturn(ApiObservable<? extends T> next) {
        return onErrorResumeNext(next);
    }

    /**
     * 在 scheduler 上订阅数据源（请求在那个线程执行）。
     */
    public final Observable<T> subscribeOn(Scheduler scheduler) {
        return new SubscribeOnObservable<>(this, scheduler);
    }

    /**
     * Alias of subscribeOn.
     */
    public final Observable<T> scheduler(Scheduler scheduler) {
        return subscribeOn(scheduler);
    }

    /**
     * 在 scheduler 上把数据交给下游（顺序不变）。
     */
    public final Observable<T> observeOn(Scheduler scheduler) {
        return new ObserveOnObservable<>(this, scheduler);
    }

    // ------------------------------------------------------------------ 创建

    public static <T> Observable<T> just(final T value) {
        // Emits the value once and completes. Disposal is checked before each signal, so a dispose
        // from onSubscribe or onNext stops it; the value is not null-checked.
        return new Observable<T>() {
            @Override
            protected void subscribeActual(Observer2<? super T> observer) {
                BooleanDisposable d = new BooleanDisposable();
                observer.onSubscribe(d);
                if (!d.isDisposed()) {
                    observer.onNext(value);
                }
                if (!d.isDisposed()) {
                    observer.onComplete();
                }
            }
        };
    }

    @SafeVarargs
    public static <T> Observable<T> fromArray(final T... values) {
        return new Observable<T>() {
            @Override
            protected void subscribeActual(Observer2<? super T> observer) {
                BooleanDisposable d = new BooleanDisposable();
                observer.onSubscribe(d);
                for (T v : values) {
                    if (d.isDisposed()) {
                        return;
                    }
                    observer.onNext(v);
                }
                if (!d.isDisposed()) {
                    observer.onComplete();
                }
            }
        };
    }

    public static <T> Observable<T> empty() {
        // Emits nothing: onSubscribe is followed directly by onComplete.
        return new Observable<T>() {
            @Override
            protected void subscribeActual(Observer2<? super T> observer) {
                observer.onSubscribe(new BooleanDisposable());
                observer.onComplete();
            }
        };
    }

    /**
     * 每次订阅时调用 callable，发出它的结果（抛出的异常作为错误）。
     */
    public static <T> Observable<T> fromCallable(final Callable<? extends T> callable) {
        // The callable runs synchronously on the subscribing thread, once per subscription. An
        // exception thrown after disposal goes to RxErrorPlugins, and a null result becomes a
        // NullPointerException error.
        return new Observable<T>() {
            @Override
            protected void subscribeActual(Observer2<? super T> observer) {
                BooleanDisposable d = new BooleanDisposable();
                observer.onSubscribe(d);
                T value;
                try {
                    value = callable.call();
                } catch (Throwable e) {
                    if (!d.isDisposed()) {
                        observer.onError(e);
                    } else {
                        RxErrorPlugins.onError(e);
                    }
                    return;
                }
                if (d.isDisposed()) {
                    return;
                }
                if (value == null) {
                    observer.onError(new NullPointerException("The callable returned a null value"));
                    return;
                }
                observer.onNext(value);
                if (!d.isDisposed()) {
                    observer.onComplete();
                }
            }
        };
    }

    /**
     * 每次订阅时调用 source，由它通过发射器发出数据。
     */
    public static <T> Observable<T> create(final SubscribeAction<T> source) {
        // The emitter doubles as the observer's Disposable, so downstream disposal makes the
        // emitter ignore later calls. Anything the source throws is routed through
        // emitter.onError, which sends it to RxErrorPlugins if the emitter has already terminated.
        return new Observable<T>() {
            @Override
            protected void subscribeActual(Observer2<? super T> observer) {
                CreateEmitter<T> emitter = new CreateEmitter<>(observer);
                observer.onSubscribe(emitter);
                try {
                    source.subscribe(emitter);
                } catch (Throwable e) {
                    emitter.onError(e);
                }
            }
        };
    }

    /**
     * 同时订阅所有数据源，按到达顺序发出它们的数据；全部完成后完成，任一出错即出错。
     */
    @SafeVarargs
    public static <T> Observable<T> merge(ApiObservable<? extends T>... sources) {
        // The varargs are copied into a list before MergeObservable subscribes to each source.
        final List<ApiObservable<? extends T>> list = new ArrayList<>();
        for (ApiObservable<? extends T> s : sources) {
            list.add(s);
        }
        return new MergeObservable<>(list);
    }

    /**
     * 同时订阅所有数据源，每个数据一到就发出（下游按类型区分）；全部完成后完成。
     */
    @SafeVarargs
    public static Observable<Object> zip(ApiObservable<?>... sources) {
        // Items are not combined into tuples. This is merge typed as Object, so subscribers must
        // check each item's type.
        final List<ApiObservable<?>> list = new ArrayList<>();
        for (ApiObservable<?> s : sources) {
            list.add(s);
        }
        return new MergeObservable<Object>(list);
    }

    /**
     * The first tick comes after one period, and then one every period.
     */
    public static Observable<Long> interval(long period, TimeUnit unit) {
        return interval(period, period, unit);
    }

    public static Observable<Long> interval(long initialDelay, long period, TimeUnit unit) {
        // Without a given scheduler, the ticks run on IoScheduler.io().
        return interval(initialDelay, period, unit, IoScheduler.io());
    }

    /**
     * 先等 initialDelay，之后每隔 period 在 scheduler 上发出 0、1、2……，直到取消。
     */
    public static Observable<Long> interval(final long initialDelay, final long period, final TimeUnit unit, final Scheduler scheduler) {
        return new Observable<Long>() {
            @Override
            protected void subscribeActual(Observer2<? super Long> observer) {
                // The worker is the observer's Disposable; disposing it stops the
                // self-rescheduling loop. Each tick schedules the next only after onNext returns,
                // so the gap is the period plus handling time: with a 1-second period and a 300 ms
                // onNext, ticks arrive about 1.3 s apart.
                final Scheduler.Worker worker = scheduler.createWorker();
                observer.onSubscribe(worker);
                // Counting starts at 0; the stream never completes on its own.
                final AtomicLong count = new AtomicLong();
                Runnable tick = new Runnable() {
                    @Override
                    public void run() {
                        if (worker.isDisposed()) {
                            return;
                        }
                        observer.onNext(count.getAndIncrement());
                        if (!worker.isDisposed()) {
                            worker.schedule(this, period, unit);
                        }
                    }
                };
                worker.schedule(tick, initialDelay, unit);
            }
        };
    }

    public static Observable<Long> timer(long delay, TimeUnit unit) {
        // Always uses IoScheduler.io(); emits 0 once, completes, and then disposes its worker.
        final Scheduler scheduler = IoScheduler.io();
        return new Observable<Long>() {
            @Override
            protected void subscribeActual(Observer2<? super Long> observer) {
                final Scheduler.Worker worker = scheduler.createWorker();
                observer.onSubscribe(worker);
                worker.schedule(() -> {
                    if (!worker.isDisposed()) {
                        observer.onNext(0L);
                        observer.onComplete();
                        worker.dispose();
                    }
                }, delay, unit);
            }
        };
    }

    // ------------------------------------------------------------------ 实现

    /** 只记录是否已取消的订阅 */
    static class BooleanDisposable implements RequestDisposable {
        /**
         * Volatile so that a dispose on one thread is seen by a producer checking on another;
         * there is no upstream to cancel.
         */
        private volatile boolean disposed;

        @Override
        public void dispose() {
            disposed = true;
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }

    /** 持有上游订阅，取消时一并取消上游 */
    static class UpstreamDisposable implements RequestDisposable {
        /**
         * Holds the first upstream only.
         */
        final AtomicReference<Disposable> upstream = new AtomicReference<>();
        volatile boolean disposed;

        void setUpstream(Disposable d) {
            // A second upstream, or one that arrives after dispose, is disposed immediately
            // instead of being kept.
            if (!upstream.compareAndSet(null, d) || disposed) {
                d.dispose();
            }
        }

        @Override
        public void dispose() {
            // Repeated dispose calls return early after the first one.
            if (disposed) {
                return;
            }
            disposed = true;
            Disposable d = upstream.get();
            if (d != null) {
                d.dispose();
            }
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }

    /** subscribe(回调…) 用的观察者 */
    static final class LambdaObserver<T> extends UpstreamDisposable implements Observer2<T> {
        private final Consumer<? super T> onNext;
        private final Consumer2 onError;
        private final ThrowingAction onComplete;
        /**
         * Set on the first terminal signal so that onError or onComplete runs at most once.
         */
        private boolean done;

        LambdaObserver(Consumer<? super T> onNext, Consumer2 onError, ThrowingAction onComplete) {
            this.onNext = onNext;
            this.onError = onError;
            this.onComplete = onComplete;
        }

        @Override
        public void onSubscribe(Disposable d) {
            setUpstream(d);
        }

        @Override
        public void onNext(T t) {
            if (done || disposed) {
                return;
            }
            try {
                onNext.accept(t);
            } catch (Throwable e) {
                dispose();
                deliverError(e);
            }
        }

        @Override
        public void onError(Throwable e) {
            // After dispose, errors are dropped silently rather than sent to RxErrorPlugins.
            if (done || disposed) {
                return;
            }
            deliverError(e);
        }

        private void deliverError(Throwable e) {
            if (done) {
                return;
            }
            // done is set before calling out, so re-entrant signals from inside the handler are
            // ignored; a throwing handler is reported to RxErrorPlugins.
            done = true;
            if (onError == null) {
                RxErrorPlugins.onError(e);
                return;
            }
            try {
                onError.accept(e);
            } catch (Throwable inner) {
                RxErrorPlugins.onError(inner);
            }
        }

        @Override
        public void onComplete() {
            if (done || disposed) {
                return;
            }
            done = true;
            // A throwing completion action is reported to RxErrorPlugins, not to onError.
            try {
                onComplete.run();
            } catch (Throwable e) {
                RxErrorPlugins.onError(e);
            }
        }
    }

    /** 把信号转给下游的观察者；子类改写 onNext */
    abstract static class ForwardingObserver<T, R> extends UpstreamDisposable implements Observer2<T> {
        /**
         * Subclasses supply onNext and must check done themselves.
         */
        final Observer2<? super R> downstream;
        boolean done;

        ForwardingObserver(Observer2<? super R> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable d) {
            setUpstream(d);
            // Passes itself rather than the raw upstream, so a downstream dispose goes through
            // UpstreamDisposable and reaches the upstream.
            downstream.onSubscribe(this);
        }

        /**
         * Disposes the upstream before reporting, so no further items arrive after an operator's
         * own failure.
         */
        void fail(Throwable e) {
            Disposable d = upstream.get();
            if (d != null) {
                d.dispose();
            }
            onError(e);
        }

        @Override
        public void onError(Throwable e) {
            // A second error goes to RxErrorPlugins instead of downstream.
            if (done) {
                RxErrorPlugins.onError(e);
                return;
            }
            done = true;
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            done = true;
            downstream.onComplete();
        }
    }

    static final class MapObservable<T, R> extends Observable<R> {
        private final ApiObservable<T> source;
        private final ThrowingFunction<? super T, ? extends R> mapper;

        MapObservable(ApiObservable<T> source, ThrowingFunction<? super T, ? extends R> mapper) {
            this.source = source;
            this.mapper = mapper;
        }

        @Override
        protected void subscribeActual(Observer2<? super R> observer) {
            source.subscribe(new ForwardingObserver<T, R>(observer) {
                @Override
                public void onNext(T t) {
                    if (done) {
                        return;
                    }
                    R r;
                    try {
                        r = mapper.apply(t);
                        if (r == null) {
                            throw new NullPointerException("The mapper function returned a null value.");
                        }
                    } catch (Throwable e) {
                        fail(e);
                        return;
                    }
                    downstream.onNext(r);
                }
            });
        }
    }

    static final class ResumeObservable<T> extends Observable<T> {
        private final ApiObservable<T> source;
        private final ApiObservable<? extends T> next;

        ResumeObservable(ApiObservable<T> source, ApiObservable<? extends T> next) {
            this.source = source;
            this.next = next;
        }

        @Override
        protected void subscribeActual(Observer2<? super T> observer) {
            // One parent handle spans both subscriptions. Unlike the base setUpstream, this one
            // overwrites the stored upstream, so once the fallback subscribes, disposal reaches
            // the fallback instead of the failed source.
            final UpstreamDisposable parent = new UpstreamDisposable() {
                @Override
                void setUpstream(Disposable d) {
                    upstream.set(d);
                    if (disposed) {
                        d.dispose();
                    }
                }
            };
            observer.onSubscribe(parent);
            source.subscribe(new Observer2<T>() {
                // Set when the source terminates, so a late item or a second terminal signal from
                // it is ignored.
                boolean done;

                @Override
                public void onSubscribe(Disposable d) {
                    parent.setUpstream(d);
                }

                @Override
                public void onNext(T t) {
                    if (!done && !parent.isDisposed()) {
                        observer.onNext(t);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if (done || parent.isDisposed()) {
                        return;
                    }
                    done = true;
                    // The fallback is subscribed at most once per subscription. Its errors and
                    // completion pass straight through, with no second fallback.
                    next.subscribe(new Observer2<T>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            parent.setUpstream(d);
                        }

                        @Override
                        public void onNext(T t) {
                            if (!parent.isDisposed()) {
                                observer.onNext(t);
                            }
                        }

                        @Override
                        public void onError(Throwable e2) {
                            if (!parent.isDisposed()) {
                                observer.onError(e2);
                            }
                        }

                        @Override
                        public void onComplete() {
                            if (!parent.isDisposed()) {
                                observer.onComplete();
                            }
                        }
                    });
                }

                @Override
                public void onComplete() {
                    if (!done && !parent.isDisposed()) {
                        done = true;
                        observer.onComplete();
                    }
                }
            });
        }
    }

    static final class SubscribeOnObservable<T> extends Observable<T> {
        private final ApiObservable<T> source;
        private final Scheduler scheduler;

        SubscribeOnObservable(ApiObservable<T> source, Scheduler scheduler) {
            this.source = source;
            this.scheduler = scheduler;
        }

        @Override
        protected void subscribeActual(Observer2<? super T> observer) {
            // Each subscription gets its own worker; disposing the parent disposes both the
            // upstream and the worker.
            final Scheduler.Worker worker = scheduler.createWorker();
            final UpstreamDisposable parent = new UpstreamDisposable() {
                @Override
                public void dispose() {
                    super.dispose();
                    worker.dispose();
                }
            };
            // onSubscribe reaches downstream on the calling thread before the source is
            // subscribed; the subscription to the source runs as a task on the worker.
            observer.onSubscribe(parent);
            worker.schedule(() -> source.subscribe(new Observer2<T>() {
                @Override
                public void onSubscribe(Disposable d) {
                    parent.setUpstream(d);
                }

                @Override
                public void onNext(T t) {
                    if (!parent.isDisposed()) {
                        observer.onNext(t);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if (!parent.isDisposed()) {
                        observer.onError(e);
                    }
                    // The worker is released after a terminal signal even when downstream has
                    // already disposed.
                    worker.dispose();
                }

                @Override
                public void onComplete() {
                    if (!parent.isDisposed()) {
                        observer.onComplete();
                    }
                    worker.dispose();
                }
            }));
        }
    }

    static final class ObserveOnObservable<T> extends Observable<T> {
        private final ApiObservable<T> source;
        private final Scheduler scheduler;

        ObserveOnObservable(ApiObservable<T> source, Scheduler scheduler) {
            this.source = source;
            this.scheduler = scheduler;
        }

        @Override
        protected void subscribeActual(Observer2<? super T> observer) {
            // A new worker per subscription keeps each subscriber's deliveries in their own
            // sequence.
            source.subscribe(new ObserveOnObserver<>(observer, scheduler.createWorker()));
        }
    }

    /**
     * Queue-drain pattern: producers enqueue and call schedule, and wip counts pending drain
     * requests. Only the change from 0 to 1 schedules run, so at most one drain runs at a time and
     * item order is kept.
     */
    static final class ObserveOnObserver<T> extends UpstreamDisposable implements Observer2<T>, Runnable {
        private final Observer2<? super T> downstream;
        private final Scheduler.Worker worker;
        private final Queue<Object> queue = new ArrayDeque<>();
        private final AtomicInteger wip = new AtomicInteger();
        private volatile boolean done;
        private Throwable error;
        /**
         * ArrayDeque rejects null, so null items are stored as this marker and turned back into
         * null when delivered.
         */
        private static final Object NULL = new Object();

        ObserveOnObserver(Observer2<? super T> downstream, Scheduler.Worker worker) {
            this.downstream = downstream;
            this.worker = worker;
        }

        @Override
        public void onSubscribe(Disposable d) {
            setUpstream(d);
            downstream.onSubscribe(this);
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }
            synchronized (queue) {
                queue.add(t == null ? NULL : t);
            }
            schedule();
        }

        @Override
        public void onError(Throwable e) {
            if (done) {
                RxErrorPlugins.onError(e);
                return;
            }
            // error is written before the volatile done, so a drain that sees done also sees the
            // error.
            error = e;
            done = true;
            schedule();
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            done = true;
            schedule();
        }

        private void schedule() {
            if (wip.getAndIncrement() == 0) {
                worker.schedule(this);
            }
        }

        @Override
        @SuppressWarnings("unchecked")
        public void run() {
            // missed is the number of requests this pass has covered. Example: if two more signals
            // arrive during the first pass, wip is 3. Subtracting 1 leaves 2, so the loop drains
            // again, then subtracts 2 to reach 0 and exits.
            int missed = 1;
            while (true) {
                while (true) {
                    // After dispose, queued items are discarded and nothing more is delivered.
                    if (disposed) {
                        synchronized (queue) {
                            queue.clear();
                        }
                        return;
                    }
                    // done is read before polling. If it was already true and the queue is still
                    // empty, no item can follow, so the terminal signal cannot overtake an item.
                    boolean d = done;
                    Object v;
                    synchronized (queue) {
                        v = queue.poll();
                    }
                    if (v == null) {
                        if (d) {
                            // Marks the observer disposed so later drains stop, then releases the
                            // worker after the terminal signal.
                            disposed = true;
                            Throwable e = error;
                            if (e != null) {
                                downstream.onError(e);
                            } else {
                                downstream.onComplete();
                            }
                            worker.dispose();
                            return;
                        }
                        break;
                    }
                    downstream.onNext(v == NULL ? null : (T) v);
                }
                missed = wip.addAndGet(-missed);
                if (missed == 0) {
                    return;
                }
            }
        }

        @Override
        public void dispose() {
            // Also disposes the worker; a running drain sees disposed and clears the queue.
            super.dispose();
            worker.dispose();
        }
    }

    static final class MergeObservable<T> extends Observable<T> {
        private final List<? extends ApiObservable<?>> sources;

        MergeObservable(List<? extends ApiObservable<?>> sources) {
            this.sources = sources;
        }

        @Override
        @SuppressWarnings("unchecked")
        protected void subscribeActual(Observer2<? super T> observer) {
            // The active count starts at the number of sources. Example: an empty list starts at
            // 0, and innerComplete drops it to -1, which is at most 0, so downstream completes at
            // once.
            final MergeState<T> state = new MergeState<>(observer, sources.size());
            observer.onSubscribe(state);
            if (sources.isEmpty()) {
                state.innerComplete();
                return;
            }
            // Sources are subscribed one by one on the calling thread, stopping if a synchronous
            // source has already caused disposal.
            for (ApiObservable<?> s : sources) {
                if (state.isDisposed()) {
                    return;
                }
                ((ApiObservable<T>) s).subscribe(state.newInner());
            }
        }
    }

    /** 合并多个数据源时的共享状态：下游信号串行发出 */
    static final class MergeState<T> implements RequestDisposable {
        /**
         * Calls to downstream are made while holding this object's lock, so items from different
         * threads never reach it at the same time.
         */
        private final Observer2<? super T> downstream;
        private final List<Disposable> inners = new ArrayList<>();
        /**
         * Number of sources not yet complete; reaching zero or below completes downstream.
         */
        private final AtomicInteger active;
        /**
         * Ensures a single terminal signal across all sources.
         */
        private final AtomicBoolean terminated = new AtomicBoolean();
        private volatile boolean disposed;

        MergeState(Observer2<? super T> downstream, int count) {
            this.downstream = downstream;
            this.active = new AtomicInteger(Math.max(count, 0));
        }

        Observer2<T> newInner() {
            return new Observer2<T>() {
                @Override
                public void onSubscribe(Disposable d) {
                    // Every inner handle is recorded so that an error or dispose can cancel all
                    // sources; a handle that arrives after dispose is cancelled immediately.
                    synchronized (inners) {
                        inners.add(d);
                    }
                    if (disposed) {
                        d.dispose();
                    }
                }

                @Override
                public void onNext(T t) {
                    if (disposed || terminated.get()) {
                        return;
                    }
                    synchronized (MergeState.this) {
                        downstream.onNext(t);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // The first error wins and cancels every other source; later errors go to
                    // RxErrorPlugins.
                    if (disposed || !terminated.compareAndSet(false, true)) {
                        RxErrorPlugins.onError(e);
                        return;
                    }
                    disposeInners();
                    synchronized (MergeState.this) {
                        downstream.onError(e);
                    }
                }

                @Override
                public void onComplete() {
                    innerComplete();
                }
            };
        }

        void innerComplete() {
            // Example with three sources: completions take active from 3 to 2, then 1, then 0, and
            // only that third completion calls onComplete.
            if (active.decrementAndGet() <= 0 && !disposed && terminated.compareAndSet(false, true)) {
                synchronized (this) {
                    downstream.onComplete();
                }
            }
        }

        private void disposeInners() {
            List<Disposable> copy;
            synchronized (inners) {
                // The list is copied under the lock and disposed outside it, so dispose calls run
                // without holding the lock.
                copy = new ArrayList<>(inners);
            }
            for (Disposable d : copy) {
                d.dispose();
            }
        }

        @Override
        public void dispose() {
            disposed = true;
            disposeInners();
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }

    static final class FlatMapObservable<T, R> extends Observable<R> {
        private final ApiObservable<T> source;
        private final ThrowingFunction<? super T, ? extends ApiObservable<? extends R>> mapper;

        FlatMapObservable(ApiObservable<T> source, ThrowingFunction<? super T, ? extends ApiObservable<? extends R>> mapper) {
            this.source = source;
            this.mapper = mapper;
        }

        @Override
        @SuppressWarnings("unchecked")
        protected void subscribeActual(Observer2<? super R> observer) {
            // 外层数据源也算一个“活动”的数据源，它完成且所有内层完成后才完成
            final MergeState<R> state = new MergeState<>(observer, 1);
            observer.onSubscribe(state);
            // The outer source's signals go through an inner observer, so its handle is recorded
            // with the others and its error or completion follows the merge rules.
            final Observer2<R> outerDone = state.newInner();
            source.subscribe(new Observer2<T>() {
                @Override
                public void onSubscribe(Disposable d) {
                    outerDone.onSubscribe(d);
                }

                @Override
                public void onNext(T t) {
                    if (state.isDisposed()) {
                        return;
                    }
                    ApiObservable<? extends R> inner;
                    try {
                        inner = mapper.apply(t);
                    } catch (Throwable e) {
                        // A throwing mapper fails the whole stream through outerDone, which
                        // cancels the outer source and every inner one.
                        outerDone.onError(e);
                        return;
                    }
                    // Counting before subscribing matters. A synchronous inner such as just()
                    // completes inside subscribe; uncounted, it would take active from 1 to 0 and
                    // complete downstream while the outer source is still running. Example: the
                    // outer emits two items, active goes 1, 2, 3, and it reaches 0 only after the
                    // outer and both inners complete.
                    state.active.incrementAndGet();
                    ((ApiObservable<R>) inner).subscribe(state.newInner());
                }

                @Override
                public void onError(Throwable e) {
                    outerDone.onError(e);
                }

                @Override
                public void onComplete() {
                    outerDone.onComplete();
                }
            });
        }
    }

    /**
     * The same object is both the Disposable given to downstream and the emitter given to the
     * source.
     */
    static final class CreateEmitter<T> extends BooleanDisposable implements StringEmitter<T> {
        private final Observer2<? super T> observer;
        private boolean done;

        CreateEmitter(Observer2<? super T> observer) {
            this.observer = observer;
        }

        @Override
        public void onNext(T value) {
            if (done || isDisposed()) {
                return;
            }
            // A null item turns into a NullPointerException error and ends the stream.
            if (value == null) {
                onError(new NullPointerException("onNext called with null."));
                return;
            }
            observer.onNext(value);
        }

        @Override
        public void onError(Throwable error) {
            if (done || isDisposed()) {
                // Signals after termination or disposal are not delivered; errors go to
                // RxErrorPlugins so they are not lost.
                RxErrorPlugins.onError(error);
                return;
            }
            // done is set before calling out, and the finally block disposes even if the observer
            // throws.
            done = true;
            try {
                observer.onError(error);
            } finally {
                dispose();
            }
        }

        @Override
        public void onComplete() {
            if (done || isDisposed()) {
                return;
            }
            done = true;
            try {
                observer.onComplete();
            } finally {
                dispose();
            }
        }
    }
}
