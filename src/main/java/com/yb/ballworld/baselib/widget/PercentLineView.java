/*
 * Horizontal bar that draws a light gray rounded track over its full size, then a rounded fill in
 * startColor whose width is percent of the view width.
 */
package com.yb.ballworld.baselib.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 百分比横条：浅灰底，按 percent（0~100）画一段 startColor 的圆角条。
 */
public class PercentLineView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int percent;
    private int startColor = 0xFF3F8EFC;

    public PercentLineView(Context context) {
        this(context, null);
    }

    public PercentLineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PercentLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setPercent(int percent) {
        // Clamps the value to 0 to 100; for example, 130 becomes 100 and -5 becomes 0.
        this.percent = Math.max(0, Math.min(100, percent));
        invalidate();
    }

    public void setStartColor(int color) {
        startColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A corner radius of half the height gives pill-shaped ends.
        float r = getHeight() / 2f;
        paint.setColor(0xFFF2F4F9);
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, r, r, paint);
        paint.setColor(startColor);
        // For example, a 200 px width at 35 percent fills 70 px; dividing by 100f keeps any
        // fraction.
        rect.set(0, 0, getWidth() * percent / 100f, getHeight());
        canvas.drawRoundRect(rect, r, r, paint);
    }
}
