/*
 * Callback that takes two strings in a single call.
 */
package com.belnevio.sports;

public interface StringPairCallback {
    void accept(String first, String second);
}
