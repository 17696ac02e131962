/*
 * Draws one comparison row from a CompareItem: three labels on a text line, then a gray track with
 * a blue bar growing left from the center and a red bar growing right from it. setData stores the
 * item and redraws. onMeasure sizes the height from the font plus room for the bar, and onDraw
 * draws nothing until an item is set.
 */
package com.yb.ballworld.baselib.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * 技术统计一行：上排左值、项目名、右值，下排从中间向两边的两段条，长度按左右数值占比（主队蓝、客队红）。
 */
public class MatchCompareView extends View {
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /**
     * Pixels per dp, computed once so that every size scales with screen density.
     */
    private final float dp;
    private CompareItem item;

    public MatchCompareView(Context context) {
        this(context, null);
    }

    public MatchCompareView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MatchCompareView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
        textPaint.setTextSize(12 * dp);
        textPaint.setColor(0xFF505B71);
    }

    public void setData(CompareItem item) {
        this.item = item;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // The height is the text line plus 14dp (a 6dp gap and a 4dp bar, leaving 4dp below it),
        // plus the vertical padding.
        int h = (int) (fm.descent - fm.ascent + 14 * dp) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (item == null) {
            return;
        }
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // The ascent is negative, so the baseline sits one ascent below the top padding and the
        // tallest glyphs touch the padding edge.
        float baseline = getPaddingTop() - fm.ascent;
        textPaint.setTextAlign(Paint.Align.LEFT);
        canvas.drawText(item.leftText == null ? "" : item.leftText, left, baseline, textPaint);
        textPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(item.title == null ? "" : item.title, (left + right) / 2, baseline, textPaint);
        textPaint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(item.rightText == null ? "" : item.rightText, right, baseline, textPaint);

        float barTop = baseline + fm.descent + 6 * dp;
        float barBottom = barTop + 4 * dp;
        float mid = (left + right) / 2;
        // Each half leaves a 2dp gap at the center, so the two bars never meet.
        float halfWidth = (right - left) / 2 - 2 * dp;
        // The shares use absolute values. For example, left 3 and right 1 give 0.75 and 0.25, so
        // blue fills three quarters of its half and red one quarter. When both values are zero,
        // both bars are empty instead of dividing by zero.
        float total = Math.abs(item.leftValue) + Math.abs(item.rightValue);
        float leftPart = total == 0 ? 0 : Math.abs(item.leftValue) / total;
        float rightPart = total == 0 ? 0 : Math.abs(item.rightValue) / total;
        barPaint.setColor(0xFFF2F4F9);
        rect.set(left, barTop, right, barBottom);
        canvas.drawRoundRect(rect, 2 * dp, 2 * dp, barPaint);
        barPaint.setColor(0xFF3F8EFC);
        // The blue bar ends 2dp left of center and extends leftward by its share of the half
        // width.
        rect.set(mid - 2 * dp - halfWidth * leftPart, barTop, mid - 2 * dp, barBottom);
        canvas.drawRoundRect(rect, 2 * dp, 2 * dp, barPaint);
        barPaint.setColor(0xFFFF4343);
        // The red bar mirrors it on the right side of center.
        rect.set(mid + 2 * dp, barTop, mid + 2 * dp + halfWidth * rightPart, barBottom);
        canvas.drawRoundRect(rect, 2 * dp, 2 * dp, barPaint);
    }

    /** 一项对比数据 */
    public static class CompareItem implements java.io.Serializable {
        public String title;
        public String leftText;
        public String rightText;
        /**
         * The bar lengths come only from leftValue and rightValue; the text fields are drawn as
         * they are and do not affect the bars.
         */
        public float leftValue;
        public float rightValue;
    }
}
