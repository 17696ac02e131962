/*
 * Draws a row of short text labels in equal-width cells across a TextView. Every cell whose label
 * equals a chosen string gets a drawable behind its text. setTickMarkTextArray supplies the labels
 * and builds the cell rectangles through initChild, and setHighText chooses the marked label.
 * onDraw paints the background, the markers and the centred labels instead of the TextView's own
 * text. In the layout editor, sample labels are shown.
 */
package com.yb.ballworld.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.belnevio.sports.Logger4;
import com.yb.ballworld.baselib.R;

/**
 * 自定义中间多个刻度的 View
 */

public class PeriodResultView extends AppCompatTextView {

    //刻度显示文字数组
    private String[] tickMarkTextArray;
    //每个刻度的区域
    private Rect[] childRects;

    private Paint mPaint;

    private int textArrayLength;

    private String highText = "";
    private Drawable highDrawable;

    public PeriodResultView(@NonNull Context context) {
        this(context, null);
    }

    public PeriodResultView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PeriodResultView(@NonNull Context context, @Nullable AttributeSet attrs, int input) {
        super(context, attrs, input);
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.PeriodResultView);
        highDrawable = typedArray.getDrawable(R.styleable.PeriodResultView_highDrawable);
        typedArray.recycle();

        if (isInEditMode()) {
            tickMarkTextArray = new String[]{"3", "2", "6", "2", "3", "10"};
            textArrayLength = tickMarkTextArray.length;
            highText = "2";
        }

        // Text size and colour are copied only once here, so later changes to the TextView's text
        // style do not reach this paint.
        mPaint = new Paint();
        mPaint.setTextSize(getTextSize());
        mPaint.setColor(getCurrentTextColor());
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * 初始化子 , 计算位置 尺寸
     */
    private void initChild(boolean force) {
        final int width = getMeasuredWidth();
        if (width <= 0) {
            Logger4.log("\u672a\u83b7\u53d6\u5230\u5bbd\u5ea6\u6570\u636e");
            return;
        }

        if (textArrayLength < 1) {
            Logger4.log("\u70b9\u6570\u5fc5\u987b1\u4e2a\u4ee5\u4e0a");
            return;
        }
        // The rectangles are rebuilt only when the label count changes or force is set. A size
        // change with the same count keeps the old rectangles.
        if ((childRects != null && childRects.length == textArrayLength) && !force) {
            return;
        }
        childRects = new Rect[textArrayLength];
        // The cells split the width evenly. For example, width 300 with 6 labels gives 50 pixels
        // each, so cell 2 spans 100 to 150 with its label centred at 125.
        float margin = width * 1f / (float) textArrayLength;
        int measureHeight = getMeasuredHeight();

        for (int i = 0; i < textArrayLength; i++) {
            float startX = i * margin;
            Rect rect = new Rect((int) startX, 0, (int) (startX + margin), measureHeight);
            childRects[i] = rect;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        initChild(false);
        int eWidth = getMeasuredWidth();
        int eHeight = getMeasuredHeight();

        // super.onDraw is never called, so the background has to be drawn here by hand.
        Drawable background = getBackground();
        if (background != null) {
            background.setBounds(0, 0, eWidth, eHeight);
            background.draw(canvas);
        }


        Paint.FontMetrics fontMetrics = mPaint.getFontMetrics();
        // This is the baseline that centres the text vertically, and ascent is negative. For
        // example, height 40, ascent -28 and descent 7 give (40 + 28 - 7) / 2 = 30.5.
        float centY = (getHeight() - fontMetrics.ascent - fontMetrics.descent) / 2f;

        if (childRects == null) {
            return;
        }

        for (int i = 0; i < textArrayLength; i++) {
            Rect childRect = childRects[i];

            //放置小点
            if (highText.equals(tickMarkTextArray[i]) && highDrawable != null) {
                // The marker is drawn before the text so the label sits on top, and every cell
                // matching highText is marked.
                highDrawable.setBounds(childRect);
                highDrawable.draw(canvas);
            }

            float centX = childRect.left + childRect.width() / 2f;
            canvas.drawText(tickMarkTextArray[i], centX, centY, mPaint);

        }
    }

    /**
     * 做一个标识  与tickMarkTextArray 中的可以唯一标识比分改编
     */
    public void setHighText(String hightTXT) {
        // The change shows on the next draw, because invalidate is not called here.
        this.highText = hightTXT;
    }

    /**
     * 绑定 点数，刷新 view
     */
    public void setTickMarkTextArray(String[] tickMarkTextArray) {
        this.tickMarkTextArray = tickMarkTextArray;
        this.textArrayLength = this.tickMarkTextArray.length;
        // If the view has no width yet, this returns early and the first draw builds the
        // rectangles instead.
        initChild(false);
        invalidate();
    }


}
