package com.belnevio.sports;

/**
 * 创建请求（RequestBuilder2）的另一组入口。
 */
public final class RequestBuilder {

    private RequestBuilder() {
    }

    public static RequestBuilder2 get(String url) {
        return RequestBuilder2.get(url);
    }

    public static RequestBuilder2 postForm(String url) {
        return RequestBuilder2.postForm(url);
    }

    public static RequestBuilder2 postJson(String url) {
        return RequestBuilder2.postJson(url);
    }
}
