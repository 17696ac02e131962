/*
 * Request callback that passes a LifecycleOwner to ResultCallback2 and adds no behavior of its
 * own.
 */
package com.yb.ballworld.common.callback;

import androidx.lifecycle.LifecycleOwner;

import com.belnevio.sports.ResultCallback2;

/**
 * 绑定到页面生命周期（Activity / Fragment / ViewModel）的请求回调，页面销毁后不再回调。
 */
public abstract class LifecycleCallback<T> extends ResultCallback2<T> {

    public LifecycleCallback(LifecycleOwner owner) {
        super(owner);
    }
}
