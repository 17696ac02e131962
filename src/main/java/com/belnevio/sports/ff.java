package com.belnevio.sports;

import lecho.lib.hellocharts.model.AxisValue;

/**
 * 坐标轴上的一个刻度：位置与标签。
 */
public class ff extends AxisValue {

    public ff(float value) {
        super(value);
    }

    /** 刻度标签 */
    public ff c(String label) {
        setLabel(label);
        return this;
    }
}
