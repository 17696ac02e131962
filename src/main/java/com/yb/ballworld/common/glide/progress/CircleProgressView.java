/*
 * Draws inside the square formed by the view's smaller side, anchored at the top-left: a faint
 * full ring, a white arc for progress that starts at 12 o'clock and runs clockwise, and the
 * percent text centred. setProgress clamps the value and asks for a redraw.
 */
package com.yb.ballworld.common.glide.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * 看大图时的加载进度圈：灰色底环上画 progress% 的白色弧，中间写百分数。
 */
public class CircleProgressView extends View {
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Pixels per dp on this display; the stroke is 3 dp wide and the text 12 dp high.
        float dp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(3 * dp);
        textPaint.setColor(0xFFFFFFFF);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(12 * dp);
    }

    public void setProgress(int progress) {
        // Clamped to 0..100, so 150 draws 100% and -5 draws 0%.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Inset by half the stroke width so the outer edge of the ring stays inside the view.
        float half = ringPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        oval.set(half, half, size - half, size - half);
        ringPaint.setColor(0x66FFFFFF);
        canvas.drawArc(oval, 0, 360, false, ringPaint);
        ringPaint.setColor(0xFFFFFFFF);
        // A start of -90 is the top, and the sweep is 3.6 degrees per percent, so 25 gives a
        // 90-degree quarter arc.
        canvas.drawArc(oval, -90, 360f * progress / 100, false, ringPaint);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Moves the baseline down by half of ascent plus descent, so the middle of the text sits
        // on the centre.
        canvas.drawText(progress + "%", size / 2, size / 2 - (fm.ascent + fm.descent) / 2, textPaint);
    }
}
