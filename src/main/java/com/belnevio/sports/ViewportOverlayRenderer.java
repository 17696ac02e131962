/*
 * Draws the chart's current viewport as a rectangle over what the base renderer draws, first as a
 * translucent fill and then as an opaque outline, both with one shared light gray Paint.
 */
package com.belnevio.sports;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import lecho.lib.hellocharts.model.Viewport;

/**
 * draw a rectangle in the viewport.
 */
public class ViewportOverlayRenderer extends DataModule {
    private Paint paint = new Paint();

    public ViewportOverlayRenderer(Context context, AppContext2 appContext, ColumnChartProvider provider) {
        super(context, appContext, provider);
        paint.setAntiAlias(true);
        paint.setColor(Color.LTGRAY);
        // Stroke width is 2dp, converted to pixels through the inherited density.
        paint.setStrokeWidth(ColorPalette.dpToPx(density, 2));
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Viewport edges are in chart values, so each one is mapped to pixel coordinates before
        // drawing.
        Viewport v = computator.getCurrentViewport();
        float x1 = computator.computeRawX(v.left);
        float y1 = computator.computeRawY(v.top);
        float x2 = computator.computeRawX(v.right);
        float y2 = computator.computeRawY(v.bottom);

        // The fill uses alpha 64 of 255, and alpha is then set back to 255 for the outline,
        // because the shared paint keeps whatever was set last.
        paint.setAlpha(64);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRect(x1, y1, x2, y2, paint);

        paint.setStyle(Paint.Style.STROKE);
        paint.setAlpha(255);
        canvas.drawRect(x1, y1, x2, y2, paint);
    }

    public int getPaintColor() {
        return paint.getColor();
    }

    /**
     * setColor also replaces alpha, but onDraw sets alpha again on every draw, so only the RGB
     * part of the colour shows.
     */
    public void setPaintColor(int color) {
        paint.setColor(color);
    }

}
