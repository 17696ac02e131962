/*
 * Draws a two-sided comparison bar: a flat background strip across the padded width, a left bar
 * growing leftward from the center and a right bar growing rightward. Each bar is a quadrilateral
 * with a slanted outer end, filled with a linear gradient. Callers pass each side as a string
 * through setLeftValue and setRightValue. At draw time the strings are parsed to floats,
 * optionally turned into shares of their sum, and scaled against half the content width. onLayout
 * caches padding and content width, so bar geometry depends on a layout pass having run; the
 * setters only store values, which take effect on the next draw.
 */
package com.yb.ballworld.match.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.belnevio.sports.ParseUtils;
import com.yb.ballworld.skin.SkinManager;

public class RecentPercentLayout extends View {
    private Paint backgroundPaint;
    private Paint leftPaint;
    private Paint rightPaint;
    private Path leftPath;
    private Path rightPath;
    private int paddingStart;
    private int paddingTop;
    private int paddingEnd;
    /**
     * Bar thickness in pixels, set to 4dp in init; both bars and the background strip use it.
     */
    private int barHeight;
    /**
     * Horizontal inset of each bar's outer bottom corner, 3dp, which gives the outer end its
     * slant.
     */
    private int slantWidth;
    /**
     * Cached in init before the dp conversions; dpToPx returns 0 while this is null.
     */
    private Context context;
    /**
     * Default gradient colors; setGradientColors replaces all four at once.
     */
    private int leftStartColor = 0xFF6CABFF;
    private int leftEndColor = 0xFF387FD2;
    private int rightStartColor = 0xFFF64D4D;
    private int rightEndColor = 0xFFFB8484;
    /**
     * Padded width, computed in onLayout; it stays 0 before the first layout, so both bars
     * collapse onto the center line.
     */
    private int contentWidth;
    /**
     * Raw strings, parsed with ParseUtils.parseFloat on each draw rather than when they are set.
     */
    private String leftValue;
    private String rightValue;

    public RecentPercentLayout(Context context) {
        super(context);
        init();
    }

    public RecentPercentLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RecentPercentLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Multiplies dp by screen density and rounds half up by adding 0.5 before the int cast. For
     * example, 3dp at density 2.75 gives 8.25 + 0.5 = 8.75, which truncates to 8.
     */
    private int dpToPx(float dpValue) {
        if (context == null) {
            return 0;
        }
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * The left bar's top edge runs from the center out to x, and its bottom edge runs from x +
     * slantWidth back to the center. For example, with paddingStart 10, contentWidth 200 and
     * percent 0.6: half is 100, dx is 60, center is 110 and x is 50, so the bottom outer corner
     * sits at 53 when the slant is 3.
     */
    private void drawLeftBar(Canvas canvas, float leftPercent) {
        // Zero or negative shares draw nothing.
        if (leftPercent <= 0) {
            return;
        }
        int half = contentWidth / 2;
        // The share is not clamped: 1 reaches the start padding edge, and larger values extend
        // beyond it.
        float dx = half * leftPercent;
        int center = paddingStart + half;
        float x = center - dx;
        // The path object is reused; reset clears the previous frame's outline.
        leftPath.reset();
        leftPath.moveTo(center, paddingTop);
        leftPath.lineTo(x, paddingTop);
        leftPath.lineTo(x + slantWidth, paddingTop + barHeight);
        leftPath.lineTo(center, paddingTop + barHeight);
        leftPath.close();
        // The gradient runs from the outer end to the center, so leftStartColor sits at the outer
        // tip. It is rebuilt on each draw because its endpoints move with the share.
        leftPaint.setShader(createGradient((int) x, paddingTop, center, paddingTop + barHeight, leftStartColor, leftEndColor));
        canvas.drawPath(leftPath, leftPaint);
    }

    /**
     * Mirror of drawLeftBar: x lies right of center, and the outer bottom corner moves back toward
     * the center by slantWidth.
     */
    private void drawRightBar(Canvas canvas, float rightPercent) {
        if (rightPercent <= 0) {
            return;
        }
        int half = contentWidth / 2;
        float dx = half * rightPercent;
        int center = paddingStart + half;
        float x = center + dx;
        rightPath.reset();
        rightPath.moveTo(center, paddingTop);
        rightPath.lineTo(x, paddingTop);
        rightPath.lineTo(x - slantWidth, paddingTop + barHeight);
        rightPath.lineTo(center, paddingTop + barHeight);
        rightPath.close();
        // The gradient runs from the center outward, so rightStartColor sits next to the center,
        // the opposite orientation to the left bar.
        rightPaint.setShader(createGradient(center, paddingTop, (int) x, paddingTop + barHeight, rightStartColor, rightEndColor));
        canvas.drawPath(rightPath, rightPaint);
    }


    private void drawContent(Canvas canvas) {
        // This local shadows the field cached in onLayout; both come from getPaddingTop.
        int paddingTop = getPaddingTop();
        Rect rect = new Rect(paddingStart, paddingTop, paddingStart + contentWidth, paddingTop + barHeight);
        // The background color is re-evaluated on each draw: a light color normally, and a dark
        // one when SkinManager reports the default skin, so a skin change shows on the next draw.
        backgroundPaint.setColor(0xFFE7F0FC);
        if (SkinManager.getInstance().isDefaultSkinApplied()) {
            backgroundPaint.setColor(0xFF0D0E12);
        }
        canvas.drawRect(rect, backgroundPaint);
        float leftPercent = ParseUtils.parseFloat(leftValue);
        float rightPercent = ParseUtils.parseFloat(rightValue);
        // With showValue on, the values become fractions of their sum, e.g. 3 and 1 become 0.75
        // and 0.25. A zero sum leaves both at 0 and avoids dividing by zero. With showValue off,
        // the parsed values are used directly as fractions of half the width.
        if (showValue) {
            float totalPercent = leftPercent + rightPercent;
            if (totalPercent == 0) {
                leftPercent = 0f;
                rightPercent = 0f;
            } else {
                leftPercent = leftPercent / totalPercent;
                rightPercent = rightPercent / totalPercent;
            }
        }
        drawLeftBar(canvas, leftPercent);
        drawRightBar(canvas, rightPercent);
    }

    /**
     * CLAMP repeats the end colors beyond the gradient's endpoints.
     */
    private LinearGradient createGradient(int x1, int y1, int x2, int y2, int startColor, int endColor) {
        return new LinearGradient(x1, y1, x2, y2, startColor, endColor, Shader.TileMode.CLAMP);
    }

    /**
     * Shared by all three constructors. It creates the paints and paths once, and they are reused
     * on every draw.
     */
    private void init() {
        context = getContext();
        backgroundPaint = new Paint();
        backgroundPaint.setColor(0xFFE7F0FC);
        if (SkinManager.getInstance().isDefaultSkinApplied()) {
            backgroundPaint.setColor(0xFF0D0E12);
        }
        backgroundPaint.setAntiAlias(true);
        leftPaint = new Paint();
        leftPaint.setAntiAlias(true);
        rightPaint = new Paint();
        rightPaint.setAntiAlias(true);
        leftPath = new Path();
        rightPath = new Path();
        // Must run after context is assigned above, otherwise both sizes come out 0.
        slantWidth = dpToPx(3f);
        barHeight = dpToPx(4f);
    }

    /**
     * Stores the colors only; they are applied when the next draw builds the gradients.
     */
    public void setGradientColors(int leftStartColor, int leftEndColor, int rightStartColor, int rightEndColor) {
        this.leftStartColor = leftStartColor;
        this.leftEndColor = leftEndColor;
        this.rightStartColor = rightStartColor;
        this.rightEndColor = rightEndColor;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (canvas == null) {
            return;
        }
        drawContent(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        paddingStart = getPaddingStart();
        paddingTop = getPaddingTop();
        paddingEnd = getPaddingEnd();
        contentWidth = getWidth() - paddingStart - paddingEnd;
    }

    public void setLeftValue(String leftValue) {
        this.leftValue = leftValue;
    }

    public void setRightValue(String rightValue) {
        this.rightValue = rightValue;
    }

    /**
     * Defaults to false, so raw values are drawn without normalization until it is set.
     */
    private boolean showValue;

    public void setShowValue(boolean showValue) {
        this.showValue = showValue;
    }
}
