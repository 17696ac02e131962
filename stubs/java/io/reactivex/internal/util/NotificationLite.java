// Stand-in for RxJava 2 (the served jar's helpers take its own types, the code passes its own): queued onNext/onError/onComplete/onSubscribe signals replayed to the app's own Observer2.
package io.reactivex.internal.util;

import com.belnevio.sports.Disposable;
import com.belnevio.sports.Observer2;

public enum NotificationLite {
    /** 完成信号 */
    COMPLETE;

    /**
     * The library's error notification is serializable and compares equal by its Throwable; this
     * one keeps identity equality, so two wrappers of one error are not equal.
     */
    private static final class ErrorNotification {
        final Throwable e;

        ErrorNotification(Throwable e) {
            this.e = e;
        }
    }

    private static final class DisposableNotification {
        final Disposable d;

        DisposableNotification(Disposable d) {
            this.d = d;
        }
    }

    public static <T> Object next(T value) {
        return value;
    }

    public static Object complete() {
        return COMPLETE;
    }

    public static Object error(Throwable e) {
        return new ErrorNotification(e);
    }

    public static Object disposable(Disposable d) {
        return new DisposableNotification(d);
    }

    /** 把信号交给观察者；是终止信号（完成或错误）时返回 true */
    @SuppressWarnings("unchecked")
    public static <T> boolean acceptFull(Object o, Observer2<? super T> observer) {
        if (o == COMPLETE) {
            observer.onComplete();
            return true;
        } else if (o instanceof ErrorNotification) {
            observer.onError(((ErrorNotification) o).e);
            return true;
        } else if (o instanceof DisposableNotification) {
            observer.onSubscribe(((DisposableNotification) o).d);
            return false;
        }
        observer.onNext((T) o);
        return false;
    }
}
