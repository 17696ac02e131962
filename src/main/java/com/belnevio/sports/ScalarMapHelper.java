/*
 * Short-cuts a flat-map when the upstream is a Callable. The upstream value is read synchronously
 * and mapped to an inner source. That inner source is either read directly as well or subscribed
 * with the observer. A true return means the observer has already received its whole outcome,
 * including errors and empty completion.
 */
package com.belnevio.sports;

import java.util.concurrent.Callable;

import io.reactivex.internal.disposables.EmptyDisposable;

/**
 * 上游是只发一个值的 Callable 源时，不走订阅与队列：直接取值、映射，再订阅映射出的源
 * （它也是 Callable 时直接发出它的值）。
 */
final class ScalarMapHelper {

    private ScalarMapHelper() {
    }

    /**
     * 处理了（上游是 Callable 源）返回 true，此时观察者已收到结果；否则返回 false，由调用方照常订阅。
     */
    @SuppressWarnings("unchecked")
    static <T, R> boolean tryScalarMap(ObservableSource2<T> source, Observer2<? super R> observer,
                                       ThrowingFunction<? super T, ? extends ObservableSource2<? extends R>> mapper) {
        if (!(source instanceof Callable)) {
            return false;
        }
        T t;
        try {
            t = ((Callable<T>) source).call();
        } catch (Throwable ex) {
            // Each throwable first goes through Exceptions.throwIfFatal. Anything it does not
            // rethrow ends the observer through EmptyDisposable.error, which calls onSubscribe and
            // then onError.
            Exceptions.throwIfFatal(ex);
            EmptyDisposable.error(ex, observer);
            return true;
        }
        if (t == null) {
            // A null value from the upstream Callable counts as empty: the observer completes and
            // the mapper is never called.
            EmptyDisposable.complete(observer);
            return true;
        }
        ObservableSource2<? extends R> mapped;
        try {
            mapped = ObjectHelper.requireNonNull(mapper.apply(t), "The mapper returned a null ObservableSource");
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            EmptyDisposable.error(ex, observer);
            return true;
        }
        if (mapped instanceof Callable) {
            R value;
            try {
                value = ((Callable<R>) mapped).call();
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                EmptyDisposable.error(ex, observer);
                return true;
            }
            if (value == null) {
                EmptyDisposable.complete(observer);
                return true;
            }
            // Example: the upstream yields 3 and the mapper returns a Callable source yielding
            // "x". The observer gets onSubscribe and then "x" through ValueEmitterSubscription,
            // and the inner source is never subscribed.
            ValueEmitterSubscription<R> sub = new ValueEmitterSubscription<>(observer);
            observer.onSubscribe(sub);
            sub.emitValue(value);
        } else {
            ((ObservableSource2<R>) mapped).subscribe(observer);
        }
        return true;
    }
}
