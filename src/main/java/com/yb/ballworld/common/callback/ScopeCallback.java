/*
 * Subclass of OwnedCallback that only forwards the owner to its constructor.
 */
package com.yb.ballworld.common.callback;

import com.belnevio.sports.CallbackOwner;

/**
 * 作用域回调：与 OwnedCallback 相同，请求随作用域结束而取消。
 */
public abstract class ScopeCallback<T> extends OwnedCallback<T> {

    public ScopeCallback(CallbackOwner owner) {
        super(owner);
    }
}
