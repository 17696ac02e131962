// Stand-in for RxJava 2 (the served jar's helpers take its own types, the code passes its own): the app's own Disposable that holds nothing.
package io.reactivex.internal.disposables;

import com.belnevio.sports.Disposable;
import com.belnevio.sports.Observer2;

public enum EmptyDisposable implements Disposable {
    INSTANCE;

    /** 订阅后立即完成 */
    public static void complete(Observer2<?> observer) {
        observer.onSubscribe(INSTANCE);
        observer.onComplete();
    }

    /** 订阅后立即报错 */
    public static void error(Throwable e, Observer2<?> observer) {
        observer.onSubscribe(INSTANCE);
        observer.onError(e);
    }

    @Override
    public void dispose() {
    }

    @Override
    public boolean isDisposed() {
        return this == INSTANCE;
    }
}
