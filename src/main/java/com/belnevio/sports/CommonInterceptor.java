package com.belnevio.sports;

import java.io.IOException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the app's shared request headers (NetworkApi.getHeadMap: credentials, channel, version,
 * device...) to every request that does not already carry them.
 */
public class CommonInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        for (Map.Entry<String, String> h : NetworkApi.getHeadMap().entrySet()) {
            if (request.header(h.getKey()) == null) {
                builder.header(h.getKey(), h.getValue() == null ? "" : h.getValue());
            }
        }
        return chain.proceed(builder.build());
    }
}
