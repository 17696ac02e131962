/*
 * Pairs a PointF with a list of DataPoint objects; it only stores and returns these references,
 * without copying the list or checking for null.
 */
package com.zalmebex.sncomponent.chartlib.view.xmstock.bean;

import android.graphics.PointF;

import java.util.List;

public class FocusInfo {
    private PointF point;
    private List<DataPoint> focusData;

    public List<DataPoint> getFocusData() {
        return focusData;
    }

    public PointF getPoint() {
        return point;
    }

    public void setFocusData(List<DataPoint> focusData) {
        this.focusData = focusData;
    }

    public void setPoint(PointF point) {
        this.point = point;
    }

}
