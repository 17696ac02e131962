/*
 * Draws one row of columns straight onto the canvas, with no child views. setTexts copies the
 * items into texts. onMeasure sets the height from the largest text size. onDraw splits the width
 * into columns, picks a size, colour and alignment for each item, and draws each text vertically
 * centred.
 */
package com.yb.ballworld.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.belnevio.sports.ColorText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 一行多列文字（表头、指数行）：每列一项，T 为 String 或 ColorText。ColorText 可指定颜色、列宽、字高与对齐，
 * 未指定列宽的列平分剩余宽度；String 用默认颜色居中。
 */
public class MultTextView<T> extends View {
    /**
     * The view's own copy of the items, so later changes to the caller's list do not reach the
     * view.
     */
    private final List<T> texts = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float defTextSize;
    private int defTextColor = 0xFF999999;

    public MultTextView(Context context) {
        this(context, null);
    }

    public MultTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        defTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics());
    }

    @SafeVarargs
    public final void setTexts(T... items) {
        // A null array clears the row, the same as a null list.
        setTexts(items == null ? null : Arrays.asList(items));
    }

    public void setTexts(List<T> items) {
        texts.clear();
        if (items != null) {
            texts.addAll(items);
        }
        // requestLayout is needed because a new item may be taller than the current height.
        requestLayout();
        invalidate();
    }

    public void setDefTextColor(@ColorInt int color) {
        defTextColor = color;
        invalidate();
    }

    public void setDefTextColorResId(@ColorRes int resId) {
        setDefTextColor(ContextCompat.getColor(getContext(), resId));
    }

    private float textSizeOf(T item) {
        // A ColorText height above zero is used directly as the text size in pixels; anything else
        // uses 12sp.
        if (item instanceof ColorText && ((ColorText) item).getHeight() > 0) {
            return ((ColorText) item).getHeight();
        }
        return defTextSize;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float size = defTextSize;
        for (T t : texts) {
            size = Math.max(size, textSizeOf(t));
        }
        paint.setTextSize(size);
        Paint.FontMetrics fm = paint.getFontMetrics();
        // The height is the font's ascent-to-descent span at the largest size, plus vertical
        // padding; the width comes from the parent spec.
        int h = (int) Math.ceil(fm.descent - fm.ascent) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (texts.isEmpty()) {
            return;
        }
        float left = getPaddingLeft();
        float width = getWidth() - left - getPaddingRight();
        float fixed = 0;
        int flexible = 0;
        for (T t : texts) {
            int w = t instanceof ColorText ? ((ColorText) t).getSize() : 0;
            if (w > 0) {
                fixed += w;
            } else {
                flexible++;
            }
        }
        // For example, width 300 with a ColorText of size 60 and two Strings gives fixed 60 and
        // two flexible columns of 120 each. If the fixed widths exceed the width, flexible columns
        // get 0.
        float share = flexible == 0 ? 0 : Math.max(0, width - fixed) / flexible;
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (T t : texts) {
            ColorText ct = t instanceof ColorText ? (ColorText) t : null;
            float colWidth = ct != null && ct.getSize() > 0 ? ct.getSize() : share;
            String s = t == null ? "" : String.valueOf(t);
            // A ColorText with null text draws nothing rather than its String.valueOf form.
            if (ct != null && ct.getText() == null) {
                s = "";
            }
            paint.setTextSize(textSizeOf(t));
            paint.setColor(ct != null && ct.getColor() != 0 ? ct.getColor() : defTextColor);
            Paint.Align align = ct != null ? ct.getAlign() : Paint.Align.CENTER;
            paint.setTextAlign(align);
            // x is the column's left edge, right edge or middle, to match the paint alignment.
            float x = align == Paint.Align.LEFT ? left : align == Paint.Align.RIGHT ? left + colWidth : left + colWidth / 2f;
            Paint.FontMetrics fm = paint.getFontMetrics();
            // Subtracting half of ascent plus descent puts the middle of the glyphs on centerY.
            canvas.drawText(s, x, centerY - (fm.ascent + fm.descent) / 2f, paint);
            left += colWidth;
        }
    }
}
