/*
 * Pairs a business error code with the server message inside an IOException. getLocalizedMessage
 * is overridden to return the code rather than the message, so callers read the code there.
 */
package com.belnevio.sports;

import java.io.IOException;

import okhttp3.Response;

/**
 * 接口返回的业务错误：getLocalizedMessage() 给出错误码（文本），getMessage() 给出服务端提示。
 * 只有提示、没有错误码时，错误码为 "-1"（数据解析失败）。
 */
public class ApiException extends IOException {
    private final String errorCode;
    private final String requestUrl;

    public ApiException(String message, Response response) {
        this("-1", message, response);
    }

    public ApiException(String errorCode, String message, Response response) {
        super(message);
        this.errorCode = errorCode;
        // A null response leaves the request URL null instead of failing.
        this.requestUrl = response == null ? null : response.request().url().toString();
    }

    @Override
    public String getLocalizedMessage() {
        return errorCode;
    }
}
