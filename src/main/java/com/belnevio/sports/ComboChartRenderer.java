/*
 * Chart renderer that fans drawing, touch, scroll and zoom calls out to an ordered list of child
 * renderers. Children are drawn first to last, so later ones paint over earlier ones, and touch
 * testing runs in reverse so the last child wins a hit. startScroll merges every child's current
 * viewport into one shared Viewport and gives it to the computator as both the maximum and the
 * current viewport. stopZoom reruns startScroll after the children stop zooming, so the combined
 * bounds are recomputed.
 */
package com.belnevio.sports;

import android.content.Context;
import android.graphics.Canvas;

import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.model.Viewport;

public class ComboChartRenderer extends AbstractChartRenderer {
    /**
     * Index 0 is drawn first and tested last for touches.
     */
    protected List<ChartTouchHandler2> renderers = new ArrayList();
    protected Viewport viewport = new Viewport();

    public ComboChartRenderer(Context context, AppContext2 appContext) {
        super(context, appContext);
    }

    @Override
    public boolean isTouchInside(float f, float f2) {
        // Cleared first, so a touch that misses every child leaves no earlier selection behind.
        this.selectedValue.clear();
        // The topmost renderer hit by the touch keeps its selection; all renderers below it are reset.
        int size = this.renderers.size() - 1;
        while (true) {
            if (size < 0) {
                break;
            }
            ChartTouchHandler2 chartTouchHandler = this.renderers.get(size);
            if (chartTouchHandler.isTouchInside(f, f2)) {
                this.selectedValue.set(chartTouchHandler.getSelectedValue());
                break;
            }
            size--;
        }
        while (true) {
            // The decrement runs before the check, so the hit child keeps its state; with no hit,
            // size is already -1 and this loop ends at once.
            size--;
            if (size >= 0) {
                this.renderers.get(size).stopScroll();
            } else {
                // The result comes from isScrollEnabled, not from whether any child was hit.
                return isScrollEnabled();
            }
        }
    }

    @Override
    public void startScroll() {
        // Nothing happens when not interactive, so the children do not start scrolling either.
        if (this.interactive) {
            int i = 0;
            for (ChartTouchHandler2 chartTouchHandler : this.renderers) {
                chartTouchHandler.startScroll();
                Viewport viewport = this.viewport;
                Viewport currentViewport = chartTouchHandler.getCurrentViewport();
                // The first child's viewport is copied rather than unioned, so old contents of the
                // shared Viewport cannot widen the result; with no children the shared Viewport
                // keeps its previous value.
                if (i == 0) {
                    viewport.set(currentViewport);
                } else {
                    viewport.union(currentViewport);
                }
                i++;
            }
            this.computator.setMaxViewport(this.viewport);
            this.computator.setCurrentViewport(this.viewport);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        for (ChartTouchHandler2 chartTouchHandler : this.renderers) {
            chartTouchHandler.draw(canvas);
        }
    }

    @Override
    public void stopScroll() {
        for (ChartTouchHandler2 chartTouchHandler : this.renderers) {
            chartTouchHandler.stopScroll();
        }
        this.selectedValue.clear();
    }

    @Override
    public void drawTouch(Canvas canvas) {
        for (ChartTouchHandler2 chartTouchHandler : this.renderers) {
            chartTouchHandler.drawTouch(canvas);
        }
    }

    @Override
    public void startZoom() {
        for (ChartTouchHandler2 chartTouchHandler : this.renderers) {
            chartTouchHandler.startZoom();
        }
    }

    @Override
    public void stopZoom() {
        super.stopZoom();
        for (ChartTouchHandler2 chartTouchHandler : this.renderers) {
            chartTouchHandler.stopZoom();
        }
        // Recomputes the union from the viewports the children hold after zooming, but only when
        // interactive.
        startScroll();
    }
}
