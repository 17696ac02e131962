/*
 * Mutable holder for one chart point: a string x value, a float y value and the PointF coordinate
 * where it is drawn.
 */
package com.zalmebex.sncomponent.chartlib.view.xmstock.bean;

import android.graphics.PointF;

/**
 * 数据点
 */
public class DataPoint {
    // 数据点x值
    private String valueX;
    // 数据点y值
    private float valueY;
    // 数据点坐标
    private PointF point;

    /**
     * The empty constructor leaves valueX and point null and valueY at 0, so callers must fill
     * them through the setters before use.
     */
    public DataPoint() {

    }

    public DataPoint(String valueX, float valueY, PointF point) {
        this.valueX = valueX;
        this.valueY = valueY;
        this.point = point;
    }

    public PointF getPoint() {
        return point;
    }

    public String getValueX() {
        return valueX;
    }

    public float getValueY() {
        return valueY;
    }

    public void setPoint(PointF point) {
        this.point = point;
    }

    public void setValueX(String valueX) {
        this.valueX = valueX;
    }

    public void setValueY(float valueY) {
        this.valueY = valueY;
    }

}
