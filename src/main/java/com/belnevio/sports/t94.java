package com.belnevio.sports;

import lecho.lib.hellocharts.model.SliceValue;

/**
 * 饼图的一块：数值与颜色。
 */
public class t94 extends SliceValue {

    public t94(float value, int color) {
        super(value, color);
    }
}
