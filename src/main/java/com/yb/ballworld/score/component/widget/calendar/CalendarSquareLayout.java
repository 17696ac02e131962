package com.yb.ballworld.score.component.widget.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A day cell of the match calendar: as tall as it is wide, whatever its layout height says.
 */
public class CalendarSquareLayout extends FrameLayout {

    public CalendarSquareLayout(Context context) {
        super(context);
    }

    public CalendarSquareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CalendarSquareLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // the width decides both sides
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
