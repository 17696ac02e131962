/*
 * A base state for a finished load task. onLoad runs the base handling first, then passes the
 * listener to handle, which subclasses override and which returns false by default.
 */
package com.belnevio.sports;

/**
 * 数据已有结果后的状态：挂上来的监听交给 handle 处理（DoneState 把结果交给它）。
 */
public abstract class TaskState extends BaseLoadState {
    protected final LoadTask<?> task;

    protected TaskState(LoadTask<?> task) {
        super(task);
        this.task = task;
    }

    public boolean handle(DataListener2 listener) {
        return false;
    }

    @Override
    public boolean onLoad(DataListener2 listener) {
        super.onLoad(listener);
        // Returns handle's result, which is false unless a subclass deals with the listener.
        return handle(listener);
    }
}
