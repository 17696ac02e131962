package com.belnevio.sports;

import com.yb.ballworld.common.callback.OwnedCallback;

/**
 * BaseApiRepository.getRequest（OwnedCallback）的错误：交给回调（同 BaseApiRepository 的 notify 系列：错误码和信息原样交出）
 */
public final class OwnedRequestErrorConsumer implements ResultConsumer {

    public final OwnedCallback callback;

    public OwnedRequestErrorConsumer(OwnedCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onError(ApiError error) {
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
