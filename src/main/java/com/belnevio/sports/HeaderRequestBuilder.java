/*
 * Request-builder interface that joins five parent interfaces and adds a name setter and an
 * enabled check.
 */
package com.belnevio.sports;

public interface HeaderRequestBuilder extends
        ParamBuilder2,
        QueryEditor,
        HeadersEditor,
        RequestSpec,
        RequestOptions {
    HeaderRequestBuilder setName(String name);

    boolean isEnabled();

}
