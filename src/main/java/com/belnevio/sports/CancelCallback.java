/*
 * Declares two result hooks, one for an HttpResponse and one for a String body.
 */
package com.belnevio.sports;

public interface CancelCallback {
    void onResult(HttpResponse result);
    void onText(String body);
}
