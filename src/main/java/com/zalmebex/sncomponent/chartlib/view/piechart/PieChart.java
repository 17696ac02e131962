/*
 * Custom View that draws a ring chart. `setData` copies the given list, dropping null beans and,
 * unless `showZeroPart` is set, any value that is not positive. `onDraw` strokes a full background
 * circle, then one arc per kept bean sized by its share of the positive total, starting at -90
 * degrees (12 o'clock) and running clockwise. While `loading` is true only the background ring is
 * drawn. `showZeroPart` is applied at `setData` time, so set it before passing data.
 */
package com.zalmebex.sncomponent.chartlib.view.piechart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.zalmebex.sncomponent.chartlib.view.bean.PieChartBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 环形图：底色圆环上按各块数值的占比画出彩色圆弧（从 12 点方向顺时针），颜色取自 RGB 数组（按块循环）。
 */
public class PieChart extends View {
    private static final String TAG = "PieChart";
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    /**
     * `getData` returns this same list, so edits made through it show on the next draw.
     */
    private final List<PieChartBean> data = new ArrayList<>();
    private List<String> labels;
    /**
     * Colors are chosen by index modulo the array length, so with three colors a fourth segment
     * reuses the first.
     */
    private int[][] arrColorRgb = {{255, 96, 96}, {92, 147, 255}, {255, 190, 60}};
    private int backColor = Color.parseColor("#EEEEEE");
    /**
     * Used directly as the stroke width in pixels.
     */
    private float ringWidth = 20;
    private boolean loading;
    private boolean debug;
    private boolean showZeroPart;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        invalidate();
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    /** 数值为 0 的块是否也保留（画成底色上的一段空白） */
    public void setShowZeroPart(boolean showZeroPart) {
        this.showZeroPart = showZeroPart;
        invalidate();
    }

    public void setRingWidth(float ringWidth) {
        this.ringWidth = ringWidth;
        invalidate();
    }

    public void setBackColor(int backColor) {
        this.backColor = backColor;
        invalidate();
    }

    /** 每块的颜色 {r, g, b} */
    public void setArrColorRgb(int[][] arrColorRgb) {
        // A null or empty array keeps the current colors, but a redraw is still requested.
        if (arrColorRgb != null && arrColorRgb.length > 0) {
            this.arrColorRgb = arrColorRgb;
        }
        invalidate();
    }

    public void setData(List<PieChartBean> data, List<String> labels) {
        this.data.clear();
        if (data != null) {
            for (PieChartBean bean : data) {
                // With `showZeroPart`, zero and negative values are kept. `onDraw` clamps them to
                // 0, so they take up no arc but still use a color slot.
                if (bean != null && (showZeroPart || bean.getNum() > 0)) {
                    this.data.add(bean);
                }
            }
        }
        this.labels = labels;
        if (debug) {
            Log.d(TAG, "setData size=" + this.data.size());
        }
        invalidate();
    }

    public List<PieChartBean> getData() {
        return data;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The smaller content dimension, which keeps the ring circular. Zero or negative means
        // there is no room, so nothing is drawn.
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        if (size <= 0) {
            return;
        }
        float half = ringWidth / 2f;
        // The square is centered. For example, a 300x200 content area gives size 200 and shifts
        // the left edge by 50 past the padding.
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2f;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2f;
        // Inset by half the stroke so the stroke stays inside the square. For example, size 200
        // with ring width 20 gives an oval from 10 to 190.
        oval.set(left + half, top + half, left + size - half, top + size - half);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(ringWidth);
        paint.setColor(backColor);
        canvas.drawArc(oval, 0, 360, false, paint);
        if (loading) {
            return;
        }
        float total = 0;
        for (PieChartBean bean : data) {
            total += Math.max(0, bean.getNum());
        }
        // If every value is zero or negative, only the background ring shows, which also avoids
        // dividing by zero.
        if (total <= 0) {
            return;
        }
        float start = -90;
        for (int i = 0; i < data.size(); i++) {
            // For example, values 1 and 3 give a total of 4 and sweeps of 90 and 270. The first
            // arc runs from -90 to 0.
            float sweep = Math.max(0, data.get(i).getNum()) / total * 360f;
            int[] rgb = arrColorRgb[i % arrColorRgb.length];
            paint.setColor(Color.rgb(rgb[0], rgb[1], rgb[2]));
            // Zero sweeps are skipped but the index still advances, so each color stays tied to
            // its position in the list.
            if (sweep > 0) {
                canvas.drawArc(oval, start, sweep, false, paint);
            }
            start += sweep;
        }
    }
}
