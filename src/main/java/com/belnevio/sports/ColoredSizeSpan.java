/*
 * Draws a text range at its own size and color. getSize measures with the same size so that layout
 * and drawing agree. A color of 0, which the one-argument constructor leaves in place, falls back
 * to a fixed ARGB value.
 */
package com.belnevio.sports;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public class ColoredSizeSpan  extends ReplacementSpan {
    private float textSize;
    private int color;

    public ColoredSizeSpan(float textSize) {
        this.textSize = textSize;
    }

    public ColoredSizeSpan(float textSize, int textColor) {
        this.textSize = textSize;
        this.color = textColor;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end,
                     float x, int top, int y, int bottom, Paint paint) {
        CharSequence seq = text.subSequence(start, end);
        paint.setTextSize(textSize);
        paint.setColor(color== 0? 0xffe3ac72:color);
        Paint.FontMetricsInt fmi = paint.getFontMetricsInt();
        // 让文字在行内垂直居中
        float transY = (fmi.descent + y + y + fmi.ascent) / 2f - ((bottom + top) / 2f);
        canvas.drawText(seq.toString(), x, y - transY, paint);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end,
                       Paint.FontMetricsInt fm) {
        CharSequence seq = text.subSequence(start, end);
        paint.setTextSize(textSize);
        return (int) paint.measureText(seq.toString());
    }
}
