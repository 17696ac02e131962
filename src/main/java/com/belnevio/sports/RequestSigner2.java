/*
 * Contract that computes a signature string from an HTTP method, a parameter map and a URI.
 */
package com.belnevio.sports;

import java.util.Map;

public interface RequestSigner2 {
    String sign(String requestMethod, Map<String, String> data, String uri);
}
