package com.belnevio.sports;

/**
 * A request (RequestBuilder2) created through this type: the same builder, typed RequestBuilder so
 * code that keeps it in a RequestBuilder variable can add headers and parameters to it.
 */
public class RequestBuilder extends RequestBuilder2 {

    protected RequestBuilder(Method method, String url) {
        super(method, url);
    }

    public static RequestBuilder get(String url) {
        return new RequestBuilder(Method.GET, url);
    }

    public static RequestBuilder postForm(String url) {
        return new RequestBuilder(Method.POST_FORM, url);
    }

    public static RequestBuilder postJson(String url) {
        return new RequestBuilder(Method.POST_JSON, url);
    }
}
