/*
 * Request callback owned by a CallbackOwner; it narrows getOwner to return that type, so callers
 * need no cast.
 */
package com.yb.ballworld.common.callback;

import com.belnevio.sports.CallbackOwner;
import com.belnevio.sports.ResultCallback2;

/**
 * 绑定到一个作用域（一般是 BaseViewModel）的请求回调：请求随作用域结束而取消，
 * 结果在主线程回到 onSuccess / onFailed。
 */
public abstract class OwnedCallback<T> extends ResultCallback2<T> {

    public OwnedCallback(CallbackOwner owner) {
        super(owner);
    }

    @Override
    public CallbackOwner getOwner() {
        return (CallbackOwner) super.getOwner();
    }
}
