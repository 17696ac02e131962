/*
 * Request callback tied to a LifecycleOwner; it adds nothing to LifecycleCallback beyond its
 * constructor.
 */
package com.yb.ballworld.common.callback;

import androidx.lifecycle.LifecycleOwner;

/**
 * 接口请求回调，可交给接受 LifecycleCallback 或 ResultCallback2 的请求方法。
 */
public abstract class ApiCallback<T> extends LifecycleCallback<T> {

    public ApiCallback(LifecycleOwner owner) {
        super(owner);
    }
}
