/*
 * Builds and caches OkHttp clients, and turns request builders into calls or observables.
 * getClient lazily creates the default client with fixed timeouts, custom TLS setup, the optional
 * DNS and interceptor from AppSession, and a common interceptor. The proxy client is derived from
 * it, limited to HTTP/1.1 and given longer timeouts. newCallForRequest chooses the client.
 * newCallWithClient then passes the builder through RxHooks, flushes it if it is Flushable, builds
 * the raw request, logs it and creates the call. Both cached clients are plain static fields.
 */
package com.belnevio.sports;

import java.io.IOException;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;

public final class HttpClientFactory {
    private static OkHttpClient defaultClient;
    private static OkHttpClient proxyClient;


    /**
     * Derives from the default client through newBuilder, so it keeps that client's settings and
     * adds a network interceptor that reports to the listener.
     */
    static OkHttpClient buildInterceptedClient(ProgressListener2 listener) {
        return getClient().newBuilder()
                .addNetworkInterceptor(new ProgressInterceptor(listener))
                .build();
    }

    public static ApiObservable<DownloadProgress<String>> createRequest(HeaderRequestBuilder request,
                                                                        String filePath, long beginRange, Scheduler runloop) {
        ApiObservable<DownloadProgress<String>> observable = new ResumableDownload(request, filePath,
                beginRange);
        // With a null scheduler, the download observable is returned without subscribeOn.
        if (runloop != null) {
            observable = observable.subscribeOn(runloop);
        }
        return observable;
    }

    private static OkHttpClient createClient() {
        // Host names are checked with the platform's default HTTPS hostname verifier.
        HostnameVerifier verifier = (hostname, session) -> verifyHostname(hostname, session);
        SslTrustManager manager = new SslTrustManager();
        SSLSocketFactory factory = SslUtils.createSocketFactory();
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(40, TimeUnit.SECONDS)
                .writeTimeout(40, TimeUnit.SECONDS)
                .sslSocketFactory(factory, manager)
                .hostnameVerifier(verifier);
        // DNS and the extra interceptor are read from AppSession only while the client is built;
        // later changes there do not reach the cached client.
        if (null != AppSession.getDns()) {
            builder.dns(AppSession.getDns());
        }
        if (null != AppSession.getInterceptor()) {
            builder.addInterceptor(AppSession.getInterceptor());
        }
        // Added after the AppSession interceptor, so it comes later in the application interceptor
        // chain.
        builder.addInterceptor(new CommonInterceptor());
        return builder.build();
    }

    private static OkHttpClient createProxyClient(OkHttpClient baseClient) {
        // A null base falls back to the cached default client.
        if (baseClient == null) {
            baseClient = defaultClient;
        }
        OkHttpClient.Builder builder = baseClient.newBuilder();
        // Restricting protocols to HTTP/1.1 rules out HTTP/2 on this client. Timeouts become 40 s
        // connect, 70 s read and 80 s write, against 30, 40 and 40 on the default client.
        builder.protocols(Collections.singletonList(Protocol.HTTP_1_1));
        builder.connectTimeout(40, TimeUnit.SECONDS)
                .readTimeout(70, TimeUnit.SECONDS)
                .writeTimeout(80, TimeUnit.SECONDS);

        return builder.build();
    }

    public static OkHttpClient getClient() {
        if (defaultClient == null) {
            defaultClient = createClient();
        }

        // Every call also ensures the proxy client exists, so both clients are built the first
        // time either getter runs.
        proxyClient = getProxyClient();

        return defaultClient;
    }

    public static OkHttpClient getProxyClient() {
        if (proxyClient == null) {
            // The default client is created first because the proxy client is copied from it.
            if (defaultClient == null) {
                defaultClient = createClient();
            }
            proxyClient = createProxyClient(defaultClient);
        }

        return proxyClient;
    }

    private static boolean verifyHostname(String hostname, SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }


    static Call newCallForRequest(HeaderRequestBuilder request) throws IOException {
        // Only a ProxyRequestBuilder whose useProxyClient returns true uses the proxy client; null
        // and every other builder get the default client.
        if (request != null && (request instanceof ProxyRequestBuilder) &&
                ((ProxyRequestBuilder) request).useProxyClient()) {
            return newCallWithClient(getProxyClient(), request);
        } else {
            return newCallWithClient(getClient(), request);
        }
    }

    static Call newCallWithClient(OkHttpClient client, HeaderRequestBuilder request) throws IOException {
        // The value returned by the hook replaces the argument, so the flush, build and log steps
        // all act on it.
        request = RxHooks.assembleSingle(request);

        // Flushable builders are flushed before buildRequest is called.
        if (request instanceof Flushable) {
            ((Flushable) request).flush();
        }

        Request rawRequest = request.buildRequest();

        Logger4.logRequest(request);

        return client.newCall(rawRequest);
    }

    public static void setDebugMode(boolean debugMode) {
        // Only forwards the flag to Logger4.
        Logger4.setDebug(debugMode);
    }

    public static <T> ApiObservable<T> wrapRequest(HeaderRequestBuilder request, ResponseConverter<T> converter) {
        // Pairs the builder with its converter in an ObservableHttpCall; no client is chosen in
        // this method.
        return new ObservableHttpCall<>(request, converter);
    }
}
