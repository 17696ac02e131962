/*
 * complete stores the result and switches the state under the lock, then hands the result to any
 * listener already waiting. notifyListener copies the result under the lock before posting.
 */
package com.belnevio.sports;

import android.os.Handler;
import android.os.Looper;

/**
 * 预加载任务（ObserverManager）：后台取到结果后转入 DoneState；结果在主线程交给监听。
 */
public class LoadTask<T> extends LoadStateMachine<T> {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private T result;

    /** 结果到了：之后挂上的监听马上拿到结果，已挂着的现在拿到 */
    public synchronized void complete(T result) {
        this.result = result;
        this.state = new DoneState(this);
        if (listener != null) {
            notifyListener(listener);
        }
    }

    /** 在主线程把结果交给监听 */
    @SuppressWarnings("unchecked")
    public boolean notifyListener(DataListener2 listener) {
        final T r;
        synchronized (this) {
            r = result;
        }
        // Because the call is posted, onDataArrived runs later on the main thread, even when it is
        // called from that thread.
        MAIN.post(() -> listener.onDataArrived(r));
        return true;
    }
}
