package com.belnevio.sports;

import java.util.concurrent.Callable;

/**
 * The flow form of ApiObservable2 (what SchedulerTransformer.compose reshapes): the same stream and
 * operators, typed as FlowStream so chains keep their type.
 */
public abstract class FlowStream<T> extends ApiObservable2<T> implements FlowPublisher<T> {

    static <T> FlowStream<T> wrap(final ObservableSource2<T> source) {
        return new FlowStream<T>() {
            @Override
            protected void subscribeActual(Observer2<? super T> observer) {
                source.subscribe(observer);
            }
        };
    }

    @Override
    public FlowStream<T> subscribeOn(WorkScheduler scheduler) {
        return wrap(subscribeOnSource(this, scheduler));
    }

    @Override
    public FlowStream<T> observeOn(WorkScheduler scheduler) {
        return wrap(observeOnSource(this, scheduler));
    }

    @Override
    public FlowStream<T> unsubscribeOn(WorkScheduler scheduler) {
        return wrap(unsubscribeOnSource(this, scheduler));
    }
}
