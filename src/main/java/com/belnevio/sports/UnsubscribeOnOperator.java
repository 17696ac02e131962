/*
 * A stream operator that passes items, errors and completion straight through but runs the
 * upstream cancel on the given scheduler. The subscriber is also the downstream's Subscription,
 * and its own AtomicBoolean value serves as the cancelled flag. After cancel, later items and
 * completion are dropped and errors go to RxErrorPlugins. Requests are forwarded on the calling
 * thread.
 */
package com.belnevio.sports;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

import java.util.concurrent.atomic.AtomicBoolean;

public final class UnsubscribeOnOperator<T> extends SourceOperator<T, T> {

    final Scheduler scheduler;

    public UnsubscribeOnOperator(SourceStream<T> source, Scheduler scheduler) {
        super(source);
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(DownstreamSubscriber<? super T> s) {
        source.subscribe(new UnsubscribeSubscriber<>(s, scheduler));
    }

    static final class UnsubscribeSubscriber<T> extends AtomicBoolean implements TypedObserver<T>, Subscription {

        private static final long serialVersionUID = 1015244841293359600L;

        final DownstreamSubscriber<? super T> downstream;
        final Scheduler scheduler;

        Subscription upstream;

        UnsubscribeSubscriber(DownstreamSubscriber<? super T> actual, Scheduler scheduler) {
            this.downstream = actual;
            this.scheduler = scheduler;
        }

        @Override
        public void onSubscribe(Subscription s) {
            // validate accepts only the first upstream; RxJava cancels and reports any second one.
            // The upstream is therefore stored before the downstream receives this subscriber.
            if (SubscriptionHelper.validate(this.upstream, s)) {
                this.upstream = s;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            if (get()) {
                return;
            }
            downstream.onNext(t);
        }

        @Override
        public void onError(Throwable t) {
            if (get()) {
                // After cancellation an error is sent to the global handler, so it is not silently
                // lost.
                RxErrorPlugins.onError(t);
                return;
            }
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            if (get()) {
                return;
            }
            downstream.onComplete();
        }

        @Override
        public void request(long n) {
            upstream.request(n);
        }

        @Override
        public void cancel() {
            // 在调度器上取消上游
            if (compareAndSet(false, true)) {
                scheduler.scheduleDirect(new CancelTask());
            }
        }

        final class CancelTask implements Runnable {

            @Override
            public void run() {
                upstream.cancel();
            }
        }
    }
}
