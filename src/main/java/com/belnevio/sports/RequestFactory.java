package com.belnevio.sports;

import okhttp3.Request;

/**
 * Builds the okhttp3 Request on each call to buildRequest.
 */
public interface RequestFactory {

    Request buildRequest();
}
