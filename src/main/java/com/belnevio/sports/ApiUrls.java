package com.belnevio.sports;

/**
 * GET requests to the app's back end: build takes a path under the API address (app.server.url),
 * resolve a full address as it is.
 */
public final class ApiUrls {
    private ApiUrls() {
    }

    /** A GET request to path (starting with "/") under the API address. */
    public static RequestBuilder2 build(String path) {
        if (path != null && (path.startsWith("http://") || path.startsWith("https://"))) {
            return RequestBuilder2.get(path);
        }
        return RequestBuilder2.get(NetworkApi.getBaseUrl() + path);
    }

    /** A GET request to url, which is already a full address. */
    public static RequestBuilder2 resolve(String url) {
        return RequestBuilder2.get(url);
    }
}
