/*
 * Callback that may be invoked from any thread and delivers onUISuccess and onUIFailed on the main
 * thread, calling them directly there and otherwise posting them to one shared main-looper
 * Handler.
 */
package com.yb.ballworld.common.callback;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;

/**
 * 回调在任意线程调用 onSuccess / onFailed，结果切到主线程交给 onUISuccess / onUIFailed。
 */
public abstract class UiCallback<T> {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final LifecycleOwner owner;

    public UiCallback() {
        this(null);
    }

    public UiCallback(LifecycleOwner owner) {
        this.owner = owner;
    }

    public LifecycleOwner getOwner() {
        return owner;
    }

    public void onSuccess(final T data) {
        // Calling directly when already on the main thread keeps delivery synchronous instead of
        // deferring it to the next loop pass.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            onUISuccess(data);
        } else {
            MAIN.post(() -> onUISuccess(data));
        }
    }

    public void onFailed(final int code, final String msg) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            onUIFailed(code, msg);
        } else {
            MAIN.post(() -> onUIFailed(code, msg));
        }
    }

    public abstract void onUISuccess(T data);

    public abstract void onUIFailed(int code, String msg);
}
