package com.belnevio.sports;

import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;

/**
 * 折线图数据：各条线、X/Y 轴与数值标签的样式。带中间点的线另加一条只画点的线。
 */
public class bi1 extends LineChartData {

    /** 各条线 */
    public bi1 v(List<LineWithMiddlePoints> lines) {
        List<Line> all = new ArrayList<>();
        for (LineWithMiddlePoints line : lines) {
            all.add(line);
            if (!line.getMiddleValues().isEmpty()) {
                Line middle = new Line(new ArrayList<PointValue>(line.getMiddleValues()));
                middle.setColor(line.getMiddleColor());
                middle.setShape(line.getShape());
                middle.setHasLines(false);
                middle.setHasPoints(true);
                middle.setHasLabels(line.hasLabels());
                middle.setFormatter(line.getFormatter());
                all.add(middle);
            }
        }
        setLines(all);
        return this;
    }

    /** X 轴（底部） */
    public bi1 l(Axis axis) {
        setAxisXBottom(axis);
        return this;
    }

    /** Y 轴（左侧） */
    public bi1 m(Axis axis) {
        setAxisYLeft(axis);
        return this;
    }

    /** 数值标签是否带背景 */
    public bi1 n(boolean enabled) {
        setValueLabelBackgroundEnabled(enabled);
        return this;
    }

    /** 数值标签文字颜色 */
    public bi1 q(int color) {
        setValueLabelsTextColor(color);
        return this;
    }

    /** 数值标签文字大小（sp） */
    public bi1 o(int sp) {
        setValueLabelTextSize(sp);
        return this;
    }

    /** 数值标签字体 */
    public bi1 p(Typeface typeface) {
        setValueLabelTypeface(typeface);
        return this;
    }

    /** 填充区域的基准值 */
    public bi1 u(float base) {
        setBaseValue(base);
        return this;
    }
}
