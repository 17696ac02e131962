package com.belnevio.sports;

import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.formatter.LineChartValueFormatter;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.ValueShape;

/**
 * 一条折线：数据点、颜色与样式；另可带一组“中间点”（落在两个数据点之间，由 bi1 画成只有点的一条线）。
 */
public class ai1 extends Line {
    private List<PointValue> middleValues = new ArrayList<>();
    private int middleColor;

    public ai1(List<PointValue> values) {
        super(new ArrayList<PointValue>(values));
        middleColor = getColor();
    }

    /** 线的颜色 */
    public ai1 w(int color) {
        setColor(color);
        return this;
    }

    /** 中间点 */
    public ai1 G(List<PointValue> values) {
        middleValues = values == null ? new ArrayList<>() : values;
        return this;
    }

    public List<PointValue> getMiddleValues() {
        return middleValues;
    }

    /** 中间点的颜色 */
    public ai1 H(int color) {
        middleColor = color;
        return this;
    }

    public int getMiddleColor() {
        return middleColor;
    }

    /** 数据点的形状 */
    public ai1 I(ValueShape shape) {
        setShape(shape);
        return this;
    }

    /** 是否画成平滑曲线 */
    public ai1 x(boolean cubic) {
        setCubic(cubic);
        return this;
    }

    /** 线下区域是否填充 */
    public ai1 z(boolean filled) {
        setFilled(filled);
        return this;
    }

    /** 是否显示数值标签 */
    public ai1 C(boolean hasLabels) {
        setHasLabels(hasLabels);
        return this;
    }

    /** 是否画线 */
    public ai1 D(boolean hasLines) {
        setHasLines(hasLines);
        return this;
    }

    /** 是否画点 */
    public ai1 E(boolean hasPoints) {
        setHasPoints(hasPoints);
        return this;
    }

    /** 数据点的颜色 */
    public ai1 y(int color) {
        setPointColor(color);
        return this;
    }

    /** 只为选中的点显示标签 */
    public ai1 F(boolean onlyForSelected) {
        setHasLabelsOnlyForSelected(onlyForSelected);
        return this;
    }

    /** 是否画成阶梯线 */
    public ai1 B(boolean square) {
        setSquare(square);
        return this;
    }

    /** 线宽（dp） */
    public ai1 K(int width) {
        setStrokeWidth(width);
        return this;
    }

    /** 数值标签的格式 */
    public ai1 A(LineChartValueFormatter formatter) {
        setFormatter(formatter);
        return this;
    }
}
