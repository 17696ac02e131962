/*
 * Logs each request failure's error code and message through Logger4 and reports it to no caller.
 */
package com.belnevio.sports;

/**
 * 请求出错时只记下错误（不需要回调的请求）。
 */
public final class UserResourcesErrorHandler implements Consumer2 {

    @Override
    public void onError(ErrorInfo errorInfo) {
        Logger4.error("request failed: " + errorInfo.getErrorCode() + " " + errorInfo.getErrorMessage());
    }
}
