package com.belnevio.sports;

/**
 * A request (a HeaderRequestBuilder) that may ask to go through the proxy client
 * (HttpClientFactory).
 */
public interface ProxyRequestBuilder {
    boolean useProxyClient();
}
