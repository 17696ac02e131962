/*
 * Draws a horizontal two-sided progress bar around a small circle at the centre of the view. A
 * gray track runs left and right from the circle, and orange segments on top of it have lengths
 * scaled by the host fraction on the left and the guest fraction on the right. setProgress stores
 * both fractions and calls invalidate, so the next onDraw repaints with them. The centre circle is
 * orange when either fraction is positive and gray otherwise.
 */
package com.yb.ballworld.score.ui.detail.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.yb.ballworld.score.R;

public class TennisScoreProgress extends View {
    private static final int circleRadios = 5;// 中心圆半径
    private static final int paintWidth = 3;
    /**
     * Holds the half-track length in pixels; onDraw recomputes it from the view width on every
     * pass, so this starting value is overwritten before use.
     */
    private int width = 110;//主客队分别最大长度

    private Paint paintGray;//灰色部分画笔
    private Paint paintColor;//颜色部分画笔
    private float hostProgress;
    private float guestProgress;

    private RectF rectF;

    public TennisScoreProgress(Context context) {
        this(context, null);
    }

    public TennisScoreProgress(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TennisScoreProgress(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Converts dp to pixels and adds 0.5 for rounding; for example, 5 dp at density 2 gives 10.5.
     */
    private float dp2px(float value) {
        final float scale = getResources().getDisplayMetrics().density;
        return (value * scale + 0.5f);
    }

    private void init() {
        paintColor = new Paint();
        paintColor.setAntiAlias(true);
        paintColor.setColor(getResources().getColor(R.color.color_ff6b00));
        paintColor.setStyle(Paint.Style.STROKE);
        paintColor.setStrokeCap(Paint.Cap.ROUND);
        paintColor.setStrokeWidth(dp2px(paintWidth));

        paintGray = new Paint();
        paintGray.setAntiAlias(true);
        paintGray.setColor(getResources().getColor(R.color.color_e9eaeb));
        paintGray.setStyle(Paint.Style.STROKE);
        paintGray.setStrokeCap(Paint.Cap.ROUND);
        paintGray.setStrokeWidth(dp2px(paintWidth));

        // The circle's bounds are centred on the origin because onDraw first moves the origin to
        // the view centre.
        rectF = new RectF(-dp2px(circleRadios), -dp2px(circleRadios), dp2px(circleRadios), dp2px(circleRadios));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // All later coordinates are relative to the view centre, with negative x for the host side
        // and positive x for the guest side.
        canvas.translate(getWidth() / 2, getHeight() / 2);
        // paintWidth / 2 is integer division, 3 / 2 = 1, so this subtracts dp2px(6); for a 300 px
        // wide view at density 2 that is 150 - 12.5 = 137.5, cast to 137.
        width = (int) (getWidth() / 2 - dp2px(circleRadios + paintWidth / 2));// 主客队分别左右两边宽度

        canvas.drawLine(-dp2px(circleRadios), 0, -width, 0, paintGray);// 先画灰色部分
        canvas.drawLine(dp2px(circleRadios), 0, width, 0, paintGray);// 先画灰色部分

        if (hostProgress > 0 || guestProgress > 0) {
            if (hostProgress > 0) {
                // The orange end point is width times the fraction, so 1 reaches the end of the
                // gray track and 0.5 reaches halfway.
                canvas.drawLine(-dp2px(circleRadios), 0, -width * hostProgress, 0, paintColor);// 画颜色部分
            }
            if (guestProgress > 0) {
                canvas.drawLine(dp2px(circleRadios), 0, width * guestProgress, 0, paintColor);// 画颜色部分
            }
            canvas.drawArc(rectF, 0, 360, false, paintColor);// 画中间的圆颜色部分
        } else {
            canvas.drawArc(rectF, 0, 360, false, paintGray);//画灰色的圆弧
        }
    }

    /**
     * Fractions are expected between 0 and 1; values at or below 0 draw no orange segment on that
     * side.
     */
    public void setProgress(float h, float g) {
        this.hostProgress = h;
        this.guestProgress = g;
        invalidate();
    }
}
