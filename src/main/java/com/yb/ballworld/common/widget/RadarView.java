/*
 * Draws a radar chart in onDraw: four concentric polygons and spokes from the centre. A filled
 * polygon is drawn over them, with each corner on its spoke at value/100 of the radius. polygon
 * writes into the shared path field, which is drawn right after each call.
 */
package com.yb.ballworld.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * 球员能力雷达图：N 条轴（数据个数，常为 5）、4 圈网格，按各项数值（满分 100）连出半透明区域。
 */
public class RadarView extends View {
    private static final float MAX = 100f;
    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint regionPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private Double[] values = new Double[0];

    public RadarView(Context context) {
        this(context, null);
    }

    public RadarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setColor(0xFFD8DDE6);
        gridPaint.setStrokeWidth(2);
        regionPaint.setColor(0x663F8EFC);
    }

    public void setRegionData(Double[] data) {
        // The array is cloned, so later writes by the caller do not change the chart; null means
        // no values.
        values = data == null ? new Double[0] : data.clone();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // There are at least 3 axes, so the grid is a polygon even with fewer values; the region
        // needs 3 or more values.
        int n = Math.max(values.length, 3);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The outer ring uses 90% of half the smaller side.
        float radius = Math.min(cx, cy) * 0.9f;
        for (int ring = 1; ring <= 4; ring++) {
            polygon(n, cx, cy, radius * ring / 4f, null);
            canvas.drawPath(path, gridPaint);
        }
        for (int i = 0; i < n; i++) {
            double a = angle(i, n);
            canvas.drawLine(cx, cy, cx + (float) (radius * Math.cos(a)), cy + (float) (radius * Math.sin(a)), gridPaint);
        }
        if (values.length >= 3) {
            polygon(n, cx, cy, radius, values);
            canvas.drawPath(path, regionPaint);
        }
    }

    private static double angle(int i, int n) {
        // Axis 0 points straight up. Because y grows downwards, later axes go clockwise, for
        // example 72 degrees apart for n = 5.
        return -Math.PI / 2 + 2 * Math.PI * i / n;
    }

    private void polygon(int n, float cx, float cy, float radius, Double[] scale) {
        path.reset();
        for (int i = 0; i < n; i++) {
            float r = radius;
            if (scale != null) {
                double v = scale[i] == null ? 0 : scale[i];
                // Values are clamped to 0..100 and null counts as 0. For example, 50 on a radius
                // of 200 puts the corner at 100.
                r = radius * (float) Math.max(0, Math.min(MAX, v)) / MAX;
            }
            double a = angle(i, n);
            float x = cx + (float) (r * Math.cos(a));
            float y = cy + (float) (r * Math.sin(a));
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        path.close();
    }
}
