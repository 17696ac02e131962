/*
 * A Consumer2 whose onError takes the code and message out of an ErrorInfo and passes them to a
 * public callback that is fixed at construction.
 */
package com.belnevio.sports;

/**
 * 有料接口（ProphecyApi）请求出错时，把错误码和错误信息交给请求的回调。
 */
public final class MatchListFailureHandler implements Consumer2 {
    public final ResultCallback2 callback;

    public MatchListFailureHandler(ResultCallback2 callback) {
        this.callback = callback;
    }

    @Override
    public void onError(ErrorInfo errorInfo) {
        callback.onFailed(errorInfo.getCode(), errorInfo.getMessage());
    }
}
