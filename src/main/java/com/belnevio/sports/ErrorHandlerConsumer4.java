/*
 * Both accept overloads hand this instance and the value or throwable to ConsumerDispatch. onError
 * forwards the ErrorInfo with the stored target to PersonalHttpApi.notifyActionError.
 */
package com.belnevio.sports;

/**
 * 错误处理 Consumer - 专门用于处理错误回调
 */
public final class ErrorHandlerConsumer4 implements Consumer2 {
    public final ActionCallback target;
    
    public ErrorHandlerConsumer4(ActionCallback target) {
        this.target = target;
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
        PersonalHttpApi.notifyActionError(target, errorInfo);
    }
}
