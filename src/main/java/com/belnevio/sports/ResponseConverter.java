/*
 * Narrows RequestChain for converters; convert is only a default alias that calls onParse with the
 * same response.
 */
package com.belnevio.sports;

import java.io.IOException;

import okhttp3.Response;

/**
 * 把 HTTP 应答转换成数据。
 */
public interface ResponseConverter<T> extends RequestChain<T> {

    @Override
    T onParse(Response response) throws IOException;

    default T convert(Response response) throws IOException {
        return onParse(response);
    }
}
