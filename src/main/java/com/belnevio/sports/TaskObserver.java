/*
 * Callbacks for a task: subscription with its ApiCall handle, completion, and error.
 */
package com.belnevio.sports;

public interface TaskObserver<T> {
    void onSubscribe(ApiCall disposable);
    void onComplete();
    void onError(Throwable e);
}
