package com.belnevio.sports;

/**
 * Touches on a pie chart: a slice chosen (its index and value), or the choice cleared.
 */
public interface SliceEventListener {
    void onIdle();

    void onEvent(int index, PieSlice value);
}
