/*
 * Observer callbacks for subscription, error and completion, with no per-item method.
 */
package com.belnevio.sports;

public interface RxObserver {
    void onSubscribe(Disposable d);

    void onError(Throwable e);

    void onComplete();
}
