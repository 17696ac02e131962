/*
 * Both accept overloads hand this instance and the value or throwable to ConsumerDispatch. onError
 * passes the ErrorInfo and the stored callback to CallbackHelper.onCallbackFailure.
 */
package com.belnevio.sports;

import com.yb.ballworld.common.callback.OwnedCallback;

/**
 * 仅错误回调 Consumer
 * 
 * 通用的错误处理实现
 */
public final class CallbackErrorReporter3 implements Consumer2 {
    /**
     * Final and set once in the constructor; it is the callback every onError call reports to.
     */
    public final OwnedCallback callback;
    
    public CallbackErrorReporter3(OwnedCallback callback) {
        this.callback = callback;
    }
    
    @Override
    public void accept(Object t) throws Exception {
        ConsumerDispatch.dispatchAccept(this, t);
    }
    
    @Override
    public void accept(Throwable throwable) throws Exception {
        ConsumerDispatch.dispatchError(this, throwable);
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        CallbackHelper.onCallbackFailure(callback, errorInfo);
    }
}
