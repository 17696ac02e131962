/*
 * Base for states held by a LoadStateMachine, kept in machine for subclasses. onLoad and onCancel
 * return whether the state handled the event. These defaults only log the state's name under the
 * LoadState tag and return false.
 */
package com.belnevio.sports;

import android.util.Log;

/**
 * 预加载任务（LoadStateMachine）的一个状态：监听挂上来（onLoad）与取消（onCancel）时做什么由当前状态决定。
 * 基类只记日志，返回 false（没有处理）。
 */
public abstract class BaseLoadState {
    protected final LoadStateMachine<?> machine;

    protected BaseLoadState(LoadStateMachine<?> machine) {
        this.machine = machine;
    }

    public boolean onLoad(DataListener2 listener) {
        Log.d("LoadState", name() + " onLoad");
        return false;
    }

    public boolean onCancel() {
        Log.d("LoadState", name() + " onCancel");
        return false;
    }

    public abstract String name();
}
