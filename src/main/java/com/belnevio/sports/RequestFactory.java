package com.belnevio.sports;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.internal.http.HttpMethod;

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

    /**
     * The OkHttp request a RequestSpec describes: address, method, headers, cache control and tag;
     * the body comes from buildRequestBody when the spec has one (an empty body for a method that
     * needs one).
     */
    static Request create(RequestSpec spec) {
        Request.Builder builder = new Request.Builder().url(spec.getUrl());
        if (spec.getHeaders() != null) {
            builder.headers(spec.getHeaders());
        }
        String method = spec.getMethod() == null ? "GET" : spec.getMethod().toUpperCase(java.util.Locale.ROOT);
        RequestBody body = spec instanceof RequestOptions ? ((RequestOptions) spec).buildRequestBody() : null;
        if (!HttpMethod.permitsRequestBody(method)) {
            body = null;
        } else if (body == null && HttpMethod.requiresRequestBody(method)) {
            body = RequestBody.create(null, new byte[0]);
        }
        builder.method(method, body);
        if (spec.getCacheControl() != null) {
            builder.cacheControl(spec.getCacheControl());
        }
        if (spec.getTag() != null) {
            builder.tag(spec.getTag());
        }
        return builder.build();
    }
}
