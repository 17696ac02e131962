/*
 * Chart line that also stores middle points and their own colour, which
 * LineChartDataWithMiddlePoints draws as a separate points-only line.
 */
package com.belnevio.sports;

import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.PointValue;

/**
 * 一条折线：数据点、颜色与样式；另可带一组“中间点”（落在两个数据点之间，由 LineChartDataWithMiddlePoints 画成只有点的一条线）。
 */
public class LineWithMiddlePoints extends Line {
    /**
     * Never null: it starts empty, and setMiddleValues turns null into an empty list.
     */
    private List<PointValue> middleValues = new ArrayList<>();
    private int middleColor;

    public LineWithMiddlePoints(List<PointValue> values) {
        // Copies the given points, so later changes to the caller's list do not affect the line.
        super(new ArrayList<PointValue>(values));
        // Middle points take the line's colour at construction time. A later setColor does not
        // change it; only setMiddleColor does.
        middleColor = getColor();
    }

    /** 线的颜色 */
    @Override
    public LineWithMiddlePoints setColor(int color) {
        // Overridden only so chained setters keep the subclass type.
        super.setColor(color);
        return this;
    }

    /** 中间点 */
    public LineWithMiddlePoints setMiddleValues(List<PointValue> values) {
        // A non-null list is stored as given, not copied, so changes the caller makes afterwards
        // show up in the chart.
        middleValues = values == null ? new ArrayList<>() : values;
        return this;
    }

    public List<PointValue> getMiddleValues() {
        return middleValues;
    }

    /** 中间点的颜色 */
    public LineWithMiddlePoints setMiddleColor(int color) {
        middleColor = color;
        return this;
    }

    public int getMiddleColor() {
        return middleColor;
    }
}
