package com.belnevio.sports;

import okhttp3.Request;

/**
 * Something that makes an OkHttp request each time one is needed.
 */
public interface EventSource {
    Request buildRequest();
}
