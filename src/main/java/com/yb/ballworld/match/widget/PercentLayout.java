/*
 * Draws a horizontal comparison bar. Two numbers from setPercent split the width in proportion,
 * and each side is a rounded rectangle with its own horizontal gradient. A gap of half the view
 * height separates the two sides. The setters only store state and call invalidate, so onDraw
 * recomputes the geometry from the current size on every draw.
 */
package com.yb.ballworld.match.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.belnevio.sports.ParseUtils;

/**
 * 两队对比条：左右两段按双方数值的比例分宽，各用一段渐变色，中间留一点空隙。
 */
public class PercentLayout extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int leftStart;
    private int leftEnd;
    private int rightStart;
    private int rightEnd;
    /**
     * These hold parsed values that are never negative. When both are 0 the bar splits evenly.
     */
    private float left;
    private float right;

    public PercentLayout(Context context) {
        this(context, null);
    }

    public PercentLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLeftColors(int start, int end) {
        leftStart = start;
        leftEnd = end;
        invalidate();
    }

    public void setRightColors(int start, int end) {
        rightStart = start;
        rightEnd = end;
        invalidate();
    }

    /** 双方数值（可带 %），都为 0 时各占一半 */
    public void setPercent(String a, String b) {
        // Null counts as 0, a % sign is stripped and negatives are clamped to 0, so "-5%" ends up
        // 0.
        left = Math.max(0, ParseUtils.parseFloat(a == null ? "0" : a.replace("%", "")));
        right = Math.max(0, ParseUtils.parseFloat(b == null ? "0" : b.replace("%", "")));
        invalidate();
    }

    public float getLeftShare() {
        // Left 60 and right 40 give 0.6. When both are 0 the method returns 0.5 instead of
        // dividing by zero.
        return left + right == 0 ? 0.5f : left / (left + right);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        if (w <= 0 || h <= 0) {
            return;
        }
        // Example with w 210 and h 20: gap is 10 and split is (210 - 10) * 0.6 = 120. The left bar
        // spans 0..120 and the right bar 130..210, with corner radius 10.
        float gap = h / 2;
        float split = (w - gap) * getLeftShare();
        float r = h / 2;
        rect.set(0, 0, split, h);
        // Math.max keeps the gradient's end point from coinciding with its start when the left
        // share is 0.
        paint.setShader(new LinearGradient(0, 0, Math.max(1, split), 0, leftStart, leftEnd, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(rect, r, r, paint);
        rect.set(split + gap, 0, w, h);
        paint.setShader(new LinearGradient(split + gap, 0, w, 0, rightStart, rightEnd, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(rect, r, r, paint);
    }
}
