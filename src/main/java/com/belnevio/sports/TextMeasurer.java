/*
 * Measures character text against a maximum width, or with given axis label attributes.
 */
package com.belnevio.sports;

public interface TextMeasurer {

    int measure(char[] text, float maxWidth, int label);

    int measureFont(char[] text, AxisLabel textAttributes);
}
