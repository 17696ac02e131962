// Stand-in for lib_zxing (not served): the scanner's viewfinder, a framed square that marks the candidate points a decoder reports.
package com.uuzuche.lib_zxing.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.google.zxing.ResultPoint;

import java.util.ArrayList;
import java.util.List;

public final class ViewfinderView extends View {

    private static final int MAX_POINTS = 20;

    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<ResultPoint> points = new ArrayList<>();

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(4f);
        framePaint.setColor(0xFF1AAD19);
        pointPaint.setColor(0xC0FFBD21);
    }

    /** 加入一个可能的定位点（最多保留 20 个） */
    public void addPossibleResultPoint(ResultPoint point) {
        synchronized (points) {
            points.add(point);
            if (points.size() > MAX_POINTS) {
                points.remove(0);
            }
        }
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The library's viewfinder takes its frame from the camera's framing rectangle and also
        // paints a dimmed mask and a moving scan line; this stub draws only a square outline,
        // five-eighths of the shorter side, plus the points.
        int size = Math.min(getWidth(), getHeight()) * 5 / 8;
        int left = (getWidth() - size) / 2;
        int top = (getHeight() - size) / 2;
        canvas.drawRect(left, top, left + size, top + size, framePaint);
        synchronized (points) {
            for (ResultPoint p : points) {
                canvas.drawCircle(p.getX(), p.getY(), 6f, pointPaint);
            }
        }
    }
}
