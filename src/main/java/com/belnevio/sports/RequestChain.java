package com.belnevio.sports;

import java.io.IOException;

import okhttp3.Response;

/**
 * The parsing step of a request: turns the HTTP answer into the value the caller asked for. Every
 * ResponseConverter is one.
 */
public interface RequestChain<T> {
    T onParse(Response response) throws IOException;
}
