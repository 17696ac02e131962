/*
 * Declares adding and setting header pairs, each returning a HeaderRequestBuilder, and reading
 * back the OkHttp Headers.
 */
package com.belnevio.sports;

import okhttp3.Headers;

public interface HeadersEditor {
    HeaderRequestBuilder addHeader(String header1, String header2);

    HeaderRequestBuilder setHeader(String key, String value);

    Headers getHeaders();
}
