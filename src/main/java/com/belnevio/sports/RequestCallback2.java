/*
 * Reports a request's outcome: a decoded resource on success or an Exception.
 */
package com.belnevio.sports;

public interface RequestCallback2 {

    void onSuccess(DecodedResource<?> result);

    void onError(Exception e);
}
