/*
 * Text view that never sets a real background. Instead it stores the color passed to
 * setBackgroundColor in a paint and draws it as a circle inscribed in the view, beneath the
 * centered text.
 */
package com.yb.ballworld.baselib.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 圆形底色的文字（如聊天文字颜色选项）：setBackgroundColor 的颜色画成内切圆，文字居中。
 */
public class CircleTextView extends AppCompatTextView {
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircleTextView(Context context) {
        this(context, null);
    }

    public CircleTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public CircleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(android.view.Gravity.CENTER);
    }

    @Override
    public void setBackgroundColor(int color) {
        // Overrides the framework behavior: the view's background is left untouched and only the
        // circle color changes.
        circlePaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A color of 0, which is fully transparent, skips drawing the circle.
        if (circlePaint.getColor() != 0) {
            // The radius is half the shorter side; for example, a 40x30 px view draws a circle of
            // radius 15 centered at (20, 15).
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, circlePaint);
        }
        super.onDraw(canvas);
    }
}
