package com.belnevio.sports;

/**
 * Writes a chart value's label into out (right-aligned at its end) and returns how many chars it
 * wrote.
 */
public interface ChartValueFormatter<T> {
    int formatValue(char[] out, T value);
}
