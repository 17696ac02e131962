/*
 * Callback that delivers a result made of two strings at once.
 */
package com.belnevio.sports;

public interface StringPairListener {
    void onResult(String str1,String str2);
}
