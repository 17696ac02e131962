/*
 * Receives one string value through onValue.
 */
package com.belnevio.sports;

public interface StringCallback {
    void onValue(String value);
}
