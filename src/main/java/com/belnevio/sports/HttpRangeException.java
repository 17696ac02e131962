/*
 * An IOException built from an OkHttp Response. The response message becomes getMessage, while the
 * status code, kept as text, is what getLocalizedMessage returns.
 */
package com.belnevio.sports;

import java.io.IOException;

import okhttp3.Response;

/**
 * HTTP 状态码不是 2xx 的应答：getLocalizedMessage() 给出状态码（文本），getMessage() 给出状态说明。
 */
public class HttpRangeException extends IOException {
    private final String statusCode;
    private final String requestUrl;

    public HttpRangeException(Response response) {
        super(response.message());
        // The code is kept as text. For example, status 416 is stored and returned as "416".
        this.statusCode = String.valueOf(response.code());
        this.requestUrl = response.request().url().toString();
    }

    public String getStatusCode() {
        return statusCode;
    }

    @Override
    public String getLocalizedMessage() {
        return statusCode;
    }
}
