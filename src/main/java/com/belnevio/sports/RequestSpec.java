/*
 * Read-only view of a request's URL, method, OkHttp headers, cache control and tag.
 */
package com.belnevio.sports;

import okhttp3.CacheControl;
import okhttp3.Headers;

public interface RequestSpec {

    String getUrl();

    String getMethod();

    Headers getHeaders();

    CacheControl getCacheControl();

    Object getTag();
}
