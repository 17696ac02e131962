package com.belnevio.sports;

import java.util.Map;

/**
 * Contract for a parameter map. put, putAll and remove each return a HeaderRequestBuilder, which
 * allows chained calls.
 */
public interface ParamBuilder2 {

    HeaderRequestBuilder putAll(Map<? extends String, ?> map);

    Map<String, Object> getParams();

    HeaderRequestBuilder remove(String key);

    HeaderRequestBuilder put(String key, Object value);

}
