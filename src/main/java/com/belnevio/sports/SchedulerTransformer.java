/*
 * Applies the thread choice given by a SchedulerType to an ApiObservable2 or a FlowStream, with
 * the same rules in both methods. _MAIN and _IO only add observeOn, with the main thread or the
 * executor. _IO_MAIN and _SINGLE_MAIN also put subscribeOn and unsubscribeOn on the executor or
 * the single scheduler, then observe on the main thread. _IO_IO puts all three on the executor.
 * Other types return the input unchanged. Without an explicit executor,
 * SchedulerProvider.defaultExecutor() is used.
 */
package com.belnevio.sports;

import com.yb.ballworld.rxjava.SchedulerType;

import java.util.concurrent.Executor;

public class SchedulerTransformer<T> implements SourceTransformer<T, T>, UpstreamTransformer<T, T> {
    private Executor executor;
    private SchedulerType schedulerType;

    public SchedulerTransformer(SchedulerType schedulerType, Executor executor) {
        this.schedulerType = schedulerType;
        this.executor = executor;
    }

    public SchedulerTransformer(SchedulerType schedulerType) {
        this(schedulerType, SchedulerProvider.defaultExecutor());
    }

    @Override
    public ObservableSource2<T> applyObservable(ApiObservable2<T> observable) {
        WorkScheduler scheduler;
        switch (schedulerType) {
            case _MAIN:
                // No subscribeOn is added in this case, so only the observeOn at the end changes
                // the stream.
                scheduler = MainThreadSchedulers.mainThread();
                break;
            case _IO:
                scheduler = SchedulerProvider.fromExecutor(this.executor);
                break;
            case _IO_MAIN:
                // Unsubscription uses the same executor as subscription, so disposal also runs
                // there, while results come back on the main thread.
                observable = observable.subscribeOn(SchedulerProvider.fromExecutor(this.executor)).unsubscribeOn(SchedulerProvider.fromExecutor(this.executor));
                scheduler = MainThreadSchedulers.mainThread();
                break;
            case _SINGLE_MAIN:
                // The single scheduler takes the executor's place for subscription and disposal.
                observable = observable.subscribeOn(SchedulerProvider.single()).unsubscribeOn(SchedulerProvider.single());
                scheduler = MainThreadSchedulers.mainThread();
                break;
            case _IO_IO:
                observable = observable.subscribeOn(SchedulerProvider.fromExecutor(this.executor)).unsubscribeOn(SchedulerProvider.fromExecutor(this.executor));
                scheduler = SchedulerProvider.fromExecutor(this.executor);
                break;
            // Types not listed get no observeOn and come back exactly as passed in.
            default:
                return observable;
        }
        // observeOn is applied last, after any subscribeOn, so it decides where downstream
        // receives items.
        return observable.observeOn(scheduler);
    }

    @Override
    public FlowPublisher<T> compose(FlowStream<T> upstream) {
        WorkScheduler scheduler;
        switch (schedulerType) {
            case _MAIN:
                scheduler = MainThreadSchedulers.mainThread();
                break;
            case _IO:
                scheduler = SchedulerProvider.fromExecutor(this.executor);
                break;
            case _IO_MAIN:
                upstream = upstream.subscribeOn(SchedulerProvider.fromExecutor(this.executor)).unsubscribeOn(SchedulerProvider.fromExecutor(this.executor));
                scheduler = MainThreadSchedulers.mainThread();
                break;
            case _SINGLE_MAIN:
                upstream = upstream.subscribeOn(SchedulerProvider.single()).unsubscribeOn(SchedulerProvider.single());
                scheduler = MainThreadSchedulers.mainThread();
                break;
            case _IO_IO:
                upstream = upstream.subscribeOn(SchedulerProvider.fromExecutor(this.executor)).unsubscribeOn(SchedulerProvider.fromExecutor(this.executor));
                scheduler = SchedulerProvider.fromExecutor(this.executor);
                break;
            default:
                return upstream;
        }
        return upstream.observeOn(scheduler);
    }
}
