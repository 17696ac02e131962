/*
 * Custom View that draws a two-sided score bar from its centre: a grey track in both directions,
 * then a coloured line out to each side's progress. setProgress stores the sport type and two
 * fractions and triggers a redraw. onDraw picks colours from those values so the leading side is
 * solid and the trailing side is faded. The sport type only swaps which colour goes left and which
 * goes right.
 */
package com.yb.ballworld.score.ui.detail.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class MatchScoreProgress extends View {

    private static final int paintWidth = 4; //线宽
    private Paint leftPaint, rightPaint, bgPaint;

    /**
     * Half-length of the track in pixels; onDraw recomputes it from the current view width on
     * every pass.
     */
    private int width = 110;

    private float leftProgress = 0.5f;

    private float rightProgress = 0.5f;

    private int sportType = 1;

    public MatchScoreProgress(Context context) {
        this(context, null);
    }

    public MatchScoreProgress(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public MatchScoreProgress(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Converts dp to pixels with an added 0.5 rounding offset but returns the float without
     * truncating it.
     */
    private float dp2px(float dp) {
        float density = getResources().getDisplayMetrics().density;
        return dp * density + 0.5f;
    }

    private void init() {
        leftPaint = new Paint();
        leftPaint.setAntiAlias(true);
        leftPaint.setColor(0xff647aef);
        leftPaint.setStyle(Paint.Style.STROKE);
        leftPaint.setStrokeCap(Paint.Cap.ROUND);
        leftPaint.setStrokeWidth(dp2px(paintWidth));

        rightPaint = new Paint();
        rightPaint.setAntiAlias(true);
        rightPaint.setColor(0xffff4343);
        rightPaint.setStyle(Paint.Style.STROKE);
        rightPaint.setStrokeCap(Paint.Cap.ROUND);
        rightPaint.setStrokeWidth(dp2px(paintWidth));

        bgPaint = new Paint();
        bgPaint.setAntiAlias(true);
        bgPaint.setColor(0xffe9eaeb);
        bgPaint.setStyle(Paint.Style.STROKE);
        bgPaint.setStrokeCap(Paint.Cap.ROUND);
        bgPaint.setStrokeWidth(dp2px(paintWidth));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Moves the origin to the centre so left lines use negative x. For example, a 300px view
        // at density 2 gives 150 minus 16.5 = 133.5, truncated to 133.
        canvas.translate(getWidth() / 2, getHeight() / 2);
        width = (int) ((getWidth() / 2) - dp2px(8));

        canvas.drawLine(0, 0, -width, 0, bgPaint);
        canvas.drawLine(0, 0, width, 0, bgPaint);

        // Sport type 2 puts blue on the left and red on the right; any other type swaps them. The
        // side with less progress gets alpha 0x4d, and a tie keeps both sides solid.
        if (sportType == 2) {
            if (leftProgress == rightProgress) {
                leftPaint.setColor(0xff647aef);
                rightPaint.setColor(0xffff4343);
            } else if (leftProgress > rightProgress) {
                leftPaint.setColor(0xff647aef);
                rightPaint.setColor(0x4dff4343);
            } else {
                leftPaint.setColor(0x4d647aef);
                rightPaint.setColor(0xffff4343);
            }

        } else {
            if (leftProgress == rightProgress) {
                leftPaint.setColor(0xffff4343);
                rightPaint.setColor(0xff647aef);
            } else if (leftProgress > rightProgress) {
                leftPaint.setColor(0xffff4343);
                rightPaint.setColor(0x4d647aef);
            } else {
                leftPaint.setColor(0x4dff4343);
                rightPaint.setColor(0xff647aef);
            }
        }

        // Progress is a fraction of the half-track, and each line starts 2dp from the centre to
        // leave a gap; with round caps each line also extends half a stroke past its ends. A zero
        // or negative side draws nothing.
        if (leftProgress > 0) {
            canvas.drawLine(-dp2px(2), 0, -width * leftProgress, 0, leftPaint);
        }

        if(rightProgress > 0){
            canvas.drawLine(dp2px(2),0,width * rightProgress,0,rightPaint);
        }
    }


    //设置进度
    public void setProgress(int sportType, float left, float right) {
        // Stores the new values and calls invalidate, so the change appears on the next onDraw.
        this.sportType = sportType;
        leftProgress = left;
        rightProgress = right;
        invalidate();
    }
}
