/*
 * Abstract request whose final buildRequest hands itself to RequestFactory.create to produce the
 * OkHttp Request.
 */
package com.belnevio.sports;

import okhttp3.Request;

public abstract class ApiRequest extends ApiRequestBase implements CombinedEventSource {

    public ApiRequest(String path) {
        super(path);
    }

    @Override public final Request buildRequest() {
       return RequestFactory.create(this);
    }
}
