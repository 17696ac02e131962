/*
 * Error contract whose overlapping getters for code and text are left to the implementation to
 * fill.
 */
package com.belnevio.sports;

/**
 * 请求错误：错误码与提示。ErrorInfo 是它的实现（规则见 ErrorInfo）。
 */
public interface ApiError {

    int getErrorCode();

    String getErrorMessage();

    String getErrorMsg();

    int getCode();

    String getMsg();

    String getMessage();

    Throwable getThrowable();
}
