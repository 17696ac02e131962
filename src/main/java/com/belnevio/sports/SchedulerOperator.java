/*
 * Wraps a source so that disposal requested from downstream is carried out on a given Scheduler
 * instead of the calling thread. subscribeActual subscribes an UnsubscribeObserver, which passes
 * events through while it is not disposed and hands itself to the downstream as its Disposable.
 * Its first dispose schedules a task that disposes the upstream, and later calls do nothing.
 */
package com.belnevio.sports;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SchedulerOperator<T> extends SourceBackedObserver<T, T> {
    final Scheduler scheduler;

    public SchedulerOperator(ObservableSource2<T> observableSource, Scheduler scheduler) {
        super(observableSource);
        this.scheduler = scheduler;
    }

    public void subscribeActual(Observer2<? super T> observerVar) {
        this.source.subscribe(new UnsubscribeObserver(observerVar, this.scheduler));
    }

    /**
     * The AtomicBoolean value is the disposed flag, and compareAndSet in dispose lets only the
     * first caller schedule the DisposeTask.
     */
    static final class UnsubscribeObserver<T> extends AtomicBoolean implements Observer2<T>, Disposable {
        private static final long serialVersionUID = 1015244841293359600L;
        final Observer2<? super T> downstream;
        final Scheduler scheduler;
        Disposable upstream;

        final class DisposeTask implements Runnable {
            DisposeTask() {
            }

            public void run() {
                UnsubscribeObserver.this.upstream.dispose();
            }
        }

        UnsubscribeObserver(Observer2<? super T> observerVar, Scheduler scheduler) {
            this.downstream = observerVar;
            this.scheduler = scheduler;
        }

        public void dispose() {
            if (compareAndSet(false, true)) {
                this.scheduler.scheduleDirect(new DisposeTask());
            }
        }

        public boolean isDisposed() {
            return get();
        }

        public void onComplete() {
            if (!get()) {
                this.downstream.onComplete();
            }
        }

        public void onError(Throwable th) {
            // After disposal an error is not delivered downstream but is passed to RxErrorPlugins,
            // so it is not silently lost.
            if (get()) {
                RxErrorPlugins.onError(th);
            } else {
                this.downstream.onError(th);
            }
        }

        public void onNext(T t) {
            if (!get()) {
                this.downstream.onNext(t);
            }
        }

        public void onSubscribe(Disposable disposable) {
            // The upstream is stored before the downstream receives this, so a dispose requested
            // by the downstream finds it set when DisposeTask runs.
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }
    }
}
