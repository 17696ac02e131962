/*
 * Callback that carries a numeric failure code and a message.
 */
package com.belnevio.sports;

public interface FailureListener {

    void onFailure(int code, String msg);
}
