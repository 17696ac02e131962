package com.belnevio.sports;

import lecho.lib.hellocharts.model.SliceValue;

/**
 * A pie chart slice (the charts library's SliceValue) with its label as chars.
 */
public class PieSlice extends SliceValue {
    public PieSlice() {
    }

    public PieSlice(float value) {
        super(value);
    }

    public PieSlice(float value, int color) {
        super(value, color);
    }

    public char[] getLabelChars() {
        return getLabelAsChars();
    }
}
