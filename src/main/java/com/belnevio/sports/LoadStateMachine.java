/*
 * Holds at most one listener and lets the current state object decide what listen and onCancel do.
 * load stores the listener, and cancel drops it and reports whether one was held.
 */
package com.belnevio.sports;

/**
 * 一份预加载数据的状态机：开始时为 LoadingState（挂上的监听先记下），有结果后为 DoneState（监听马上拿到结果）。
 * 取消后监听被丢掉。
 */
public abstract class LoadStateMachine<T> {
    /**
     * It is volatile, so a state set by a worker thread is seen at once by other threads.
     */
    protected volatile BaseLoadState state = new LoadingState(this);
    protected DataListener2<T> listener;

    /** 按当前状态处理挂上来的监听 */
    public synchronized boolean listen(DataListener2<T> listener) {
        return state.onLoad(listener);
    }

    /** 加载中挂上的监听：记下，结果到了交给它 */
    @SuppressWarnings("unchecked")
    public synchronized boolean load(DataListener2 listener) {
        this.listener = listener;
        return true;
    }

    public synchronized boolean cancel() {
        boolean had = listener != null;
        listener = null;
        return had;
    }

    public synchronized boolean onCancel() {
        return state.onCancel();
    }
}
