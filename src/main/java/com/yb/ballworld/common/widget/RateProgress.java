/*
 * Draws a full-width rounded track, then a rounded bar over it whose width is the clamped rate as
 * a share of the view width.
 */
package com.yb.ballworld.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 排行榜里的比率条：浅灰底上按 setRatePress 的值（0~100）画蓝色圆角条。
 */
public class RateProgress extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float rate;

    public RateProgress(Context context) {
        this(context, null);
    }

    public RateProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RateProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setRatePress(float rate) {
        // Values outside 0..100 are clamped.
        this.rate = Math.max(0f, Math.min(100f, rate));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A corner radius of half the height gives both shapes round ends.
        float r = getHeight() / 2f;
        paint.setColor(0xFFF2F4F9);
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, r, r, paint);
        paint.setColor(0xFF3F8EFC);
        // For example, width 200 and rate 35 give a bar 70 wide; rate 0 gives a zero-width bar.
        rect.set(0, 0, getWidth() * rate / 100f, getHeight());
        canvas.drawRoundRect(rect, r, r, paint);
    }
}
