package com.belnevio.sports;

import okhttp3.Request;

/**
 * Builds the okhttp3 Request on each call to buildRequest.
 */
public interface RequestFactory {

    Request buildRequest();

    /** GET 请求（同 RequestBuilder2.get） */
    static RequestBuilder2 get(String url) {
        return RequestBuilder2.get(url);
    }

    static RequestBuilder2 request(String url) {
        return RequestBuilder2.get(url);
    }

    static RequestBuilder2 fromUrl(String url) {
        return RequestBuilder2.get(url);
    }
}
