package com.belnevio.sports;

import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.model.PieChartData;
import lecho.lib.hellocharts.model.SliceValue;

/**
 * 饼图数据：各块与标签、中心圆环的样式。
 */
public class bj3 extends PieChartData {

    public bj3(List<SliceValue> values) {
        super(new ArrayList<SliceValue>(values));
    }

    /** 是否显示标签 */
    public bj3 M(boolean hasLabels) {
        setHasLabels(hasLabels);
        return this;
    }

    /** 只为选中的块显示标签 */
    public bj3 N(boolean onlyForSelected) {
        setHasLabelsOnlyForSelected(onlyForSelected);
        return this;
    }

    /** 标签画在饼外 */
    public bj3 O(boolean outside) {
        setHasLabelsOutside(outside);
        return this;
    }

    /** 是否挖空中心（圆环） */
    public bj3 L(boolean hasCenterCircle) {
        setHasCenterCircle(hasCenterCircle);
        return this;
    }

    /** 中心圆占饼的比例 */
    public bj3 J(float scale) {
        setCenterCircleScale(scale);
        return this;
    }

    /** 块间距 */
    public bj3 P(int spacing) {
        setSlicesSpacing(spacing);
        return this;
    }

    /** 中心文字 */
    public bj3 K(String text) {
        setCenterText1(text);
        return this;
    }
}
