package com.belnevio.sports;

/**
 * A chart value listener: reset is called when the selection is cleared.
 */
public interface BaseCallback {
    void reset();
}
