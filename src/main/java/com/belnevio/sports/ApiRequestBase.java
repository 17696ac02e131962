package com.belnevio.sports;

import okhttp3.CacheControl;
import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * A bodiless request to a path (a relative path gets the app's host): GET, with headers added by
 * the caller. Subclasses decide how the OkHttp request is made (ApiRequest: RequestFactory).
 */
public abstract class ApiRequestBase implements RequestSpec, RequestOptions {
    private final String path;
    private final Headers.Builder headers = new Headers.Builder();
    private Object tag;

    protected ApiRequestBase(String path) {
        this.path = path;
    }

    @Override
    public String getUrl() {
        if (path == null) {
            return DomainManager3.getInstance().getHost();
        }
        if (path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        return DomainManager3.getInstance().getHost() + (path.startsWith("/") ? "" : "/") + path;
    }

    @Override
    public String getMethod() {
        return "GET";
    }

    @Override
    public Headers getHeaders() {
        return headers.build();
    }

    @Override
    public CacheControl getCacheControl() {
        return null;
    }

    @Override
    public Object getTag() {
        return tag;
    }

    @Override
    public RequestBody buildRequestBody() {
        return null;
    }

    @Override
    public abstract Request buildRequest();
}
