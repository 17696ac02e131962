/*
 * Error consumer whose onError passes code and message to the LifecycleCallback; both accept
 * overloads delegate to ConsumerHelper with this consumer.
 */
package com.belnevio.sports;

import com.yb.ballworld.common.callback.LifecycleCallback;

/**
 * 客服频道信息请求的错误：交给随生命周期的回调（同 BaseApiRepository 的 notify 系列：错误码和信息原样交出）
 */
public final class EchatUrl2ErrorConsumer implements ResultConsumer {

    public final LifecycleCallback callback;

    public EchatUrl2ErrorConsumer(LifecycleCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onError(ApiError error) {
        // callback must be non-null, since unlike DispatchHelper there is no null check; the
        // message comes from getErrorMsg.
        callback.onFailed(error.getErrorCode(), error.getErrorMsg());
    }

    @Override
    public void accept(Object value) throws Exception {
        ConsumerHelper.dispatchAccept(this, value);
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        ConsumerHelper.dispatchError(this, throwable);
    }
}
