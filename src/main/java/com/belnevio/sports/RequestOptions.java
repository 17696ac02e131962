package com.belnevio.sports;

import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * How a HeaderRequestBuilder turns into an OkHttp request: the whole request, and its body (null
 * for a request without one).
 */
public interface RequestOptions extends EventSource {
    @Override
    Request buildRequest();

    RequestBody buildRequestBody();
}
