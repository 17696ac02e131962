/*
 * Consumer2 whose onError only logs, as "request failed: " then code, a space and message.
 */
package com.belnevio.sports;

/**
 * 请求出错时只记下错误（上报类请求，没有回调）。
 */
public final class EmulatorErrorHandler implements Consumer2 {

    @Override
    public void onError(ErrorInfo errorInfo) {
        Logger4.error("request failed: " + errorInfo.getErrorCode() + " " + errorInfo.getErrorMessage());
    }
}
