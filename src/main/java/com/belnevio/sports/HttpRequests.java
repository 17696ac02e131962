/*
 * Static shortcuts that hand off to RequestBuilder2's factory methods. The class holds no state.
 */
package com.belnevio.sports;

/**
 * 按方法建请求（与 RequestBuilder2 的同名静态方法相同）。
 */
public final class HttpRequests {
    private HttpRequests() {
    }

    public static RequestBuilder2 get(String url) {
        return RequestBuilder2.get(url);
    }

    public static RequestBuilder2 postForm(String url) {
        return RequestBuilder2.postForm(url);
    }

    /**
     * Builds a form POST, exactly like postForm.
     */
    public static RequestBuilder2 create(String url) {
        return RequestBuilder2.postForm(url);
    }

    public static RequestBuilder2 postJson(String url) {
        return RequestBuilder2.postJson(url);
    }
}
