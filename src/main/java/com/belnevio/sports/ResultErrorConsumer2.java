/*
 * Both accept overloads hand this instance and the value or throwable to ConsumerDispatch. onError
 * forwards the ErrorInfo with the stored target to NetworkApi.notifyEchatUrlBaseFailure.
 */
package com.belnevio.sports;

/**
 * 错误回调 Consumer
 */
public final class ResultErrorConsumer2 implements Consumer2 {
    public final ActionCallback target;
    
    public ResultErrorConsumer2(ActionCallback target) {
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
        NetworkApi.notifyEchatUrlBaseFailure(target, errorInfo);
    }
}
