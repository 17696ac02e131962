/*
 * Builds a request whose body is JSON. Text set through jsonBody is sent as it is. When none was
 * set, or it is empty, the builder's own parameters are turned into JSON by
 * RequestBodies.paramsToJson before RequestBodies.fromJson wraps the result.
 */
package com.belnevio.sports;

import android.text.TextUtils;

import okhttp3.RequestBody;

public class JsonRequestBuilder extends RequestBuilderBase {
    private String body;

    protected JsonRequestBuilder(String path) {
        super(path);
    }

    public static JsonRequestBuilder create(String path) {
        return new JsonRequestBuilder(path);
    }

    @Override
    public HeaderRequestBuilder jsonBody(String body) {
        this.body = body;
        return this;
    }

    @Override
    public RequestBody buildRequestBody() {
        String json = this.body;
        if (TextUtils.isEmpty(json))
            json = RequestBodies.paramsToJson(this);
        return RequestBodies.fromJson(json);
    }
}
