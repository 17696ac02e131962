package com.belnevio.sports;

import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;

/**
 * 坐标轴：刻度、名称、颜色、字号与网格线。
 */
public class df extends Axis {

    /** 刻度标签是否倾斜 */
    public df p(boolean tilted) {
        setHasTiltedLabels(tilted);
        return this;
    }

    /** 轴名称 */
    public df s(String name) {
        setName(name);
        return this;
    }

    /** 文字颜色 */
    public df t(int color) {
        setTextColor(color);
        return this;
    }

    /** 轴线与网格线颜色 */
    public df q(int color) {
        setLineColor(color);
        return this;
    }

    /** 文字大小（sp） */
    public df u(int sp) {
        setTextSize(sp);
        return this;
    }

    /** 标签最多字符数 */
    public df r(int chars) {
        setMaxLabelChars(chars);
        return this;
    }

    /** 是否画网格线 */
    public df n(boolean hasLines) {
        setHasLines(hasLines);
        return this;
    }

    /** 标签画在图表内侧 */
    public df o(boolean inside) {
        setInside(inside);
        return this;
    }

    /** 刻度 */
    public df v(List<AxisValue> values) {
        setValues(new ArrayList<AxisValue>(values));
        return this;
    }
}
