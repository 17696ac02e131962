/*
 * Draws a row of filled, bottom-aligned bars whose heights follow a percent set from outside.
 * Odd-indexed bars shrink as percent rises while even-indexed bars grow, and each bar keeps at
 * least a minimum height. onSizeChanged derives bar width and height limits from the view size,
 * and each setPercent call redraws.
 */
package com.yb.ballworld.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.yb.ballworld.baselib.R;

public class VoiceAnimationView extends View {

    private Paint paint;
    private float barWidth; //每一个bar的宽度
    private float barPadding;
    private float percent;
    private float barMaxHeight; //bar的最大高度（原始高度）
    private float barMinHeight; //bar的最小高度
    private int barColor;
    private int barCount; //bar的总数量

    public VoiceAnimationView(Context context) {
        this(context, null);
    }

    public VoiceAnimationView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoiceAnimationView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Built in code without attributes, the colour and count stay 0, so no bars are drawn.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.VoiceAnimationView);
            barColor = typedArray.getColor(R.styleable.VoiceAnimationView_rectangleColor, Color.WHITE);
            barCount = typedArray.getInteger(R.styleable.VoiceAnimationView_rectangleNum, 3);
            // The gap between bars defaults to 5 pixels.
            barPadding = typedArray.getDimension(R.styleable.VoiceAnimationView_rectanglePadding, 5);
            typedArray.recycle();
        }
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(barColor);
        paint.setStyle(Paint.Style.FILL);
    }

    public float getPercent() {
        return percent;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < barCount; i++) {
            float h;
            // h is the bar's top offset, so a larger h means a shorter bar. Take height 90 with no
            // padding, so the max is 90 and the min 30, giving a range of 60, with 3 bars and
            // percent 0.5. Bar 0 gets h = 55*0.5 + 10 = 37.5; bar 1 gets 30; bar 2 gets 27.5. The
            // even-bar term (barCount - i - 1)*5 lowers earlier bars further.
            if ((i & 1) != 0) {
                /*odd*/
                h = (barMaxHeight - barMinHeight) * (1 - percent);
            } else {
                /*even*/
                h = (barMaxHeight - barMinHeight - 5) * percent + (barCount - i - 1) * 5;
            }
            // Capping h at the range keeps every bar at least barMinHeight tall.
            if (h > barMaxHeight - barMinHeight) {
                h = barMaxHeight - barMinHeight;
            }
            // Bar i starts i times width plus gap from the left padding and is barWidth wide.
            float left = (getPaddingLeft() + (barWidth + barPadding) * i);
            float top = h + getPaddingTop();
            float right = (getPaddingLeft() + barWidth + i * (barWidth + barPadding));
            float bottom = barMaxHeight + getPaddingTop();
            canvas.drawRect(left, top, right, bottom, paint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        barMaxHeight = h - getPaddingBottom() - getPaddingTop(); // 计算最大高度
        // The minimum height is a third of the whole view height, padding included.
        barMinHeight = h / 3f;
        // Width is shared after the gaps are taken out; for example, w 100 with a gap of 5 and 3
        // bars gives (100 - 10) / 3 = 30.
        barWidth = (w - getPaddingLeft() - getPaddingRight() - barPadding * (barCount - 1)) / barCount;
    }

    /**
     * 设置距离底部的高度
     * @param percent
     */
    public void setPercent(float percent) {
        // Each new percent triggers a redraw, so repeated calls animate the bars.
        this.percent = percent;
        invalidate();
    }
}
