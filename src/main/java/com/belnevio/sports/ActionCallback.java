/*
 * Adds no behaviour to ResultCallback2; its two constructors only forward, with or without a
 * LifecycleOwner.
 */
package com.belnevio.sports;

import androidx.lifecycle.LifecycleOwner;

/**
 * 操作类请求（关注、购买、举报……）的结果回调。
 */
public abstract class ActionCallback<T> extends ResultCallback2<T> {

    public ActionCallback() {
        super();
    }

    public ActionCallback(LifecycleOwner owner) {
        super(owner);
    }
}
