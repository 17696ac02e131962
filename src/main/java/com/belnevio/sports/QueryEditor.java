package com.belnevio.sports;

/**
 * The body part of a request builder (HeaderRequestBuilder is one): a JSON text sent as the request
 * body in place of the parameters. Returns the same builder.
 */
public interface QueryEditor {
    QueryEditor jsonBody(String body);
}
