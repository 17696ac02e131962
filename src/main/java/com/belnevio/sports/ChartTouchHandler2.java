/*
 * Declares the touch surface of a hellocharts chart. It covers starting, stopping and enabling
 * scroll and zoom, hit-testing a touch point, and reading and setting the current and maximum
 * Viewport and the SelectedValue. It also draws the chart and its touch feedback on a Canvas.
 */
package com.belnevio.sports;

import android.graphics.Canvas;

import lecho.lib.hellocharts.model.SelectedValue;
import lecho.lib.hellocharts.model.Viewport;

public interface ChartTouchHandler2 {
    void startScroll();

    boolean isTouchInside(float x, float y);

    void startZoom();

    void setMaxViewport(Viewport maxViewport);

    void draw(Canvas canvas);

    void stopScroll();

    Viewport getMaxViewport();

    boolean isScrollEnabled();

    SelectedValue getSelectedValue();

    void setSelectedValue(SelectedValue selectedValue);

    void drawTouch(Canvas canvas);

    boolean isZoomEnabled();

    void stopZoom();

    void resetTouch();

    void setZoomEnabled(boolean zoomEnabled);

    Viewport getCurrentViewport();

    void setCurrentViewport(Viewport viewport);
}
