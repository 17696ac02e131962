package com.belnevio.sports;

/**
 * Listener receiving two separate integer values through distinct callbacks.
 */
public interface ValueListener {
    void onFirstValue(int value);
    void onSecondValue(int value);
}
