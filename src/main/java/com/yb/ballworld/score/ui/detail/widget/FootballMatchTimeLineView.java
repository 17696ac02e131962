/*
 * Draws the same kind of two-row timeline grid as the progress bar view, with taller 18dp rows,
 * 9sp labels and a longer final tick. All icons and both filled shapes are drawn at fixed offsets
 * computed inside onDraw, and no method of the class supplies match data. The constructors run
 * init once to build the paints and bitmaps, which onDraw reuses on every draw.
 */
package com.yb.ballworld.score.ui.detail.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.yb.ballworld.score.R;

public class FootballMatchTimeLineView extends View {
    //自定义view
    RectF rectF = new RectF();
    Path path = new Path();
    private Paint mPaintRect;
    private Paint mPaintText;
    private Paint mPaintBitmap;
    //矩形的宽高
    private static final int rectW = 48;
    /**
     * Row height is 18dp, twice the progress bar's, so labels, ticks and icons are placed farther
     * from the baseline.
     */
    private static final int rectH = 18;
    // 线条偏移
    private static final int bitmapMargin = 40;

    private Bitmap mBitmap;
    private Bitmap mBitmapUp;
    private Bitmap mBitmapDown;
    private Paint mPaintPath;

    public FootballMatchTimeLineView(Context context) {
        this(context, null);
    }

    public FootballMatchTimeLineView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FootballMatchTimeLineView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * dp --> px
     */
    private float dp2px(float dpVal) {
        final float scale = getResources().getDisplayMetrics().density;
        // As in the other view, the +0.5f offset is added to each conversion; at density 3,
        // dp2px(18) is 54.5.
        return dpVal * scale + 0.5f;
    }

    /**
     * 初始化
     */
    private void init() {
        mPaintRect = new Paint();
        mPaintRect.setAntiAlias(true);
        mPaintRect.setStrokeWidth(dp2px(2));

        mPaintText = new Paint();
        mPaintText.setAntiAlias(true);
        mPaintText.setTextAlign(Paint.Align.CENTER);
        mPaintText.setColor(Color.parseColor("#999999"));
        mPaintText.setTextSize(sp2px(9));

        mPaintBitmap = new Paint();
        mPaintBitmap.setAntiAlias(true);

        mPaintPath = new Paint();
        mPaintPath.setAntiAlias(true);

        // Decoded once here and drawn twice in onDraw, at fixed cells.
        mBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.hr);
        Bitmap globalBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_placeholder_match_event);
        // Both markers are scaled from the same placeholder image to 20dp square.
        mBitmapUp = scaleBitmap(globalBitmap,dp2px(20),dp2px(20));
        mBitmapDown = scaleBitmap(globalBitmap,dp2px(20),dp2px(20));
    }

    private Bitmap scaleBitmap(Bitmap bitmap, float newWidth, float newHeight){
        // 获得图片的宽，高
        int bitH = bitmap.getHeight();
        int bitW = bitmap.getWidth();
        //计算缩放比例
        float scaleWidth = newWidth / bitW;
        float scaleHeight = newHeight / bitH;
        Matrix mat = new Matrix();
        mat.postScale(scaleWidth, scaleHeight);
        return Bitmap.createBitmap(bitmap, 0, 0, bitW,  bitH, mat, true);
    }
    /**
     * sp --> px
     */
    private float sp2px(float spVal) {
        final float scaledDensity = getResources().getDisplayMetrics().scaledDensity;
        return spVal * scaledDensity;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //将原点移到view的垂直中心
        canvas.translate(0, getHeight() / 2);

        // Both markers are inset by half their own width. The upper marker's top sits one and a
        // half icon heights above the baseline, and the lower one starts half an icon height below
        // it.
        canvas.drawBitmap(mBitmapUp, mBitmapUp.getWidth() / 2, -mBitmapUp.getHeight() * 3 / 2, mPaintBitmap);

        canvas.drawBitmap(mBitmapDown, mBitmapDown.getWidth() / 2, mBitmapDown.getHeight() / 2, mPaintBitmap);
        //上半部分矩形
        mPaintRect.setColor(Color.parseColor("#dae6f8"));
        float left = dp2px(bitmapMargin);
        float upRectTop = -dp2px(rectH);
        float right = left + dp2px(rectW);
        float downRectTop = 0;
        float bottom = downRectTop;

        rectF.left = left;
        rectF.top = upRectTop;
        rectF.right = right;
        rectF.bottom = bottom;

        int count = 6;
        for (int i = 0; i < count; i++) {
            //如果rectF.bottom == rectF.top 则画成细长的直方线，如果 left== right 则会画成横线
            canvas.drawRect(rectF, mPaintRect);
            left += dp2px(rectW);
            right = left + dp2px(rectW);
            rectF.left = left;
            rectF.right = right;
        }



        //半场
        mPaintRect.setColor(Color.parseColor("#f4dfdf"));
        left = dp2px(bitmapMargin);
        right = left + dp2px(rectW);
        float upRectTop1 = 0;
        downRectTop = +dp2px(rectH);
        bottom = downRectTop;

        rectF.left = left;
        rectF.top = upRectTop1;
        rectF.right = right;
        rectF.bottom = bottom;

        count = 6;
        for (int i = 0; i < count; i++) {
            canvas.drawRect(rectF, mPaintRect);
            left += dp2px(rectW);
            right = left + dp2px(rectW);
            rectF.left = left;
            rectF.right = right;
        }



        //时间文本
        String[] timeStr = {"0'", "15'", "30'", "HT'", "60'", "75'", "90'"};
        // Labels sit 12dp above the top of two row heights, clearing the ticks, which extend 6dp
        // beyond the rows.
        float base = dp2px(12);

        for (int i = 0; i < timeStr.length; i++) {
            if (i == 3){
                mPaintText.setColor(Color.parseColor("#f5a623"));
            }else {
                mPaintText.setColor(Color.parseColor("#999999"));
            }
            canvas.drawText(timeStr[i], dp2px(bitmapMargin) + dp2px(rectW) * i, -(base + 2 * dp2px(rectH)), mPaintText);
        }
        //刻度
        for (int i = 0; i < timeStr.length; i++) {
            // Only the last boundary tick is blue and 1dp wide; the other six are grey at 0.5dp.
            if (i == 6) {
                mPaintText.setColor(Color.parseColor("#0080ff"));
                mPaintText.setStrokeWidth(dp2px(1));
            } else {
                mPaintText.setColor(Color.parseColor("#999999"));
                mPaintText.setStrokeWidth(dp2px(0.5f));
            }
            canvas.drawLine(dp2px(bitmapMargin) + dp2px(rectW) * i, -(2 * dp2px(rectH) + dp2px(6))
                    , dp2px(bitmapMargin) + dp2px(rectW) * i, 2 * dp2px(rectH) + dp2px(6)
                    , mPaintText);
        }

        // The icon is centred in the second cell below the lower row and in the third cell above
        // the upper row.
        canvas.drawBitmap(mBitmap, dp2px(bitmapMargin)+dp2px(rectW) + dp2px(rectW)/2 - mBitmap.getWidth() / 2, dp2px(18) + mBitmap.getHeight() / 2, mPaintBitmap);
        canvas.drawBitmap(mBitmap, dp2px(bitmapMargin)+dp2px(rectW)*2 + dp2px(rectW)/2 - mBitmap.getWidth() / 2, -(dp2px(18) + mBitmap.getHeight() + mBitmap.getHeight() / 2), mPaintBitmap);

        //path
        float x = dp2px(bitmapMargin);
        // Upper shape: a closed polygon from the grid's left edge, rising to 12dp above the
        // baseline and returning to it 60dp to the right.
        path.moveTo(x, 0);
        path.lineTo(x + dp2px(20), 0 - dp2px(8));
        path.lineTo(x + dp2px(30), 0 - dp2px(12));
        path.lineTo(x + dp2px(40), 0 - dp2px(10));
        path.lineTo(x + dp2px(60), 0 - dp2px(0));
        //闭合路径
        path.close();
        mPaintPath.setColor(Color.parseColor("#5697fd"));
        canvas.drawPath(path, mPaintPath);


        // A fresh Path is assigned so that the lower shape is not joined to the upper one when it
        // is filled.
        path = new Path();
        // Lower shape: starts where the upper one ends and dips to 12dp below the baseline before
        // closing 90dp right of the grid's left edge.
        path.moveTo(x + dp2px(60), 0);
        path.lineTo(x + dp2px(70), dp2px(12));
        path.lineTo(x + dp2px(80), dp2px(10));
        path.lineTo(x + dp2px(90), 0);
        //闭合路径
        path.close();
        mPaintPath.setColor(Color.parseColor("#e47271"));
        canvas.drawPath(path, mPaintPath);


    }

    public void setLogos(){

    }
}
