/*
 * Keeps the OwnedCallback given at construction and, on each ApiError, passes both to
 * MatchHttpApi.matchDataTabCallback; it holds no other state.
 */
package com.belnevio.sports;

import com.yb.ballworld.baselib.api.MatchHttpApi;
import com.yb.ballworld.common.callback.OwnedCallback;

/**
 * 将接口错误转交给 MatchHttpApi 处理
 */
public final class MatchCallbackErrorForwarder implements InnerErrorConsumer {
    public final OwnedCallback callback;

    public MatchCallbackErrorForwarder(OwnedCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onError(ApiError error) {
        MatchHttpApi.matchDataTabCallback(callback, error);
    }
}
