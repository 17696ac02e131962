package com.belnevio.sports;

/**
 * Single-method callback delivering one String result value.
 */
public interface StringCallback3 {

    void onResult(String value);
}
