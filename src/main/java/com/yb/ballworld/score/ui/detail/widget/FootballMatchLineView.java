/*
 * Draws a centred comparison of shots on target and shots off target as two split bars with counts
 * at both ends. Yellow card, red card and corner kick icons are drawn on both sides, with count
 * text under them. onDraw assigns the shot fields itself before using them, then computes every
 * bar split and text position from those values. Its paints and bitmaps are built once in init.
 */
package com.yb.ballworld.score.ui.detail.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.belnevio.sports.ResUtils;
import com.yb.ballworld.score.R;

public class FootballMatchLineView extends View {
    private Paint mLinePaint, mTextPaint, bitmapPaint;
    private int shootTargetLeft;
    private int shootTargetRight;
    private int shootAsideRight;
    private int shootAsideLeft;
    private int foulYellowLeft;
    private int foulRedLeft;
    private int cornerKickLeft;

    private int foulYellowRight;
    private int foulRedRight;
    private int cornerKickRight;

    private Bitmap bitmapJq, bitmapHongpai, bitmapHuangpai;

    public FootballMatchLineView(Context context) {
        this(context, null);
    }

    public FootballMatchLineView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FootballMatchLineView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Converts dp to pixels with display density plus 0.5. With density 3, dp2px(50) is 150.5.
     */
    private float dp2px(float dp) {
        float scale = getResources().getDisplayMetrics().density;
        return dp * scale + 0.5f;
    }

    /**
     * The line paint has a 4dp stroke and the default square cap, unlike the rounded bars of the
     * other widget.
     */
    private void init() {
        mLinePaint = new Paint();
        mLinePaint.setAntiAlias(true);
        mLinePaint.setStrokeWidth(dp2px(4));

        mTextPaint = new Paint();
        mTextPaint.setColor(Color.parseColor("#1e1e1e"));
        mTextPaint.setTextSize(sp2px(11));
        mTextPaint.setAntiAlias(true);
        bitmapPaint = new Paint();

        bitmapJq = BitmapFactory.decodeResource(getResources(), R.mipmap.jq);
        bitmapHongpai = BitmapFactory.decodeResource(getResources(), R.mipmap.hongpai);
        bitmapHuangpai = BitmapFactory.decodeResource(getResources(), R.mipmap.huangpai);
    }

    private float sp2px(float sp) {
        float scale = getResources().getDisplayMetrics().scaledDensity;
        return sp * scale;
    }

    /**
     * The origin is placed at the centre and raised 10dp, so the first bar sits slightly above the
     * middle and the second bar 40dp below it.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.translate(getWidth() / 2, getHeight() / 2 - dp2px(10));
        shootTargetLeft = 76;
        shootTargetRight = 24;
        String left = String.valueOf(shootTargetLeft);
        String right = String.valueOf(shootTargetRight);

        Paint textPaint = new Paint();
        Rect rect = new Rect();
        // Text heights are measured so the numbers can be vertically centred on the bar line by
        // adding half the height.
        textPaint.getTextBounds(left, 0, left.length(), rect);
        int height = rect.height();
        textPaint.getTextBounds(right, 0, right.length(), rect);
        int height1 = rect.height();
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        // Resets the text colour each draw. Later in this method the icon counts set it to grey,
        // so without this reset the titles and shot counts on the next frame would stay grey.
        mTextPaint.setColor(Color.parseColor("#1e1e1e"));
        canvas.drawText(ResUtils.getString(R.string.score_fight_ball_door), 0, -dp2px(10), mTextPaint);
        float startX = -dp2px(50);
        // The bar spans -50dp to +50dp, and the split is the left share of 100dp. With 76 against
        // 24 at density 1, x = -50.5 + 100.5 * 76 / 100 ≈ 25.9px. Blue fills from the left to that
        // point and red fills the rest.
        float x = startX + dp2px(100) * shootTargetLeft / (shootTargetLeft + shootTargetRight);
        float y = 0;

        mLinePaint.setColor(Color.parseColor("#3683ff"));
        canvas.drawLine(startX, y, x, y, mLinePaint);
        mLinePaint.setColor(Color.parseColor("#e15756"));
        canvas.drawLine(x, y, dp2px(50), y, mLinePaint);

        mTextPaint.setTextAlign(Paint.Align.RIGHT);
        // Shot counts sit 58dp from the centre, 8dp outside the bar ends. They are aligned outward
        // and shifted down 1dp plus half their height.
        canvas.drawText(left, -dp2px(58), y + dp2px(1) + height / 2, mTextPaint);

        mTextPaint.setTextAlign(Paint.Align.LEFT);
        canvas.drawText(right, dp2px(58), y + dp2px(1) + height1 / 2, mTextPaint);

        //yellow 95 ,red 120,jiaoqiu 145
        canvas.drawBitmap(bitmapHuangpai, -dp2px(95) - bitmapHuangpai.getWidth() / 2, -bitmapHuangpai.getHeight() / 2, bitmapPaint);
        canvas.drawBitmap(bitmapHongpai, -dp2px(120) - bitmapHongpai.getWidth() / 2, -bitmapHongpai.getHeight() / 2, bitmapPaint);
        canvas.drawBitmap(bitmapJq, -dp2px(145) - bitmapJq.getWidth() / 2, -bitmapJq.getHeight() / 2, bitmapPaint);
        canvas.drawBitmap(bitmapHuangpai, dp2px(95) - bitmapHuangpai.getWidth() / 2, -bitmapHuangpai.getHeight() / 2, bitmapPaint);
        canvas.drawBitmap(bitmapHongpai, dp2px(120) - bitmapHongpai.getWidth() / 2, -bitmapHongpai.getHeight() / 2, bitmapPaint);
        canvas.drawBitmap(bitmapJq, dp2px(145) - bitmapJq.getWidth() / 2, -bitmapJq.getHeight() / 2, bitmapPaint);

        shootAsideLeft = 48;
        shootAsideRight = 11;
        left = String.valueOf(shootAsideLeft);
        right = String.valueOf(shootAsideRight);
        textPaint.getTextBounds(left, 0, left.length(), rect);
        int height2 = rect.height();
        textPaint.getTextBounds(right, 0, right.length(), rect);
        int height3 = rect.height();
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        // The second title is at 30dp and its bar at 40dp. It uses the same 100dp split with blue
        // on the left and red on the right.
        canvas.drawText(ResUtils.getString(R.string.score_fight_pian_ball_door), 0, dp2px(30), mTextPaint);
        float startX2 = -dp2px(50);
        float x2 = startX2 + dp2px(100) * shootAsideLeft / (shootAsideLeft + shootAsideRight);

        mLinePaint.setColor(Color.parseColor("#3683ff"));
        canvas.drawLine(startX2, dp2px(40), x2, dp2px(40), mLinePaint);
        mLinePaint.setColor(Color.parseColor("#e15756"));
        canvas.drawLine(x2, dp2px(40), dp2px(50), dp2px(40), mLinePaint);

        mTextPaint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(left, -dp2px(58), dp2px(40) + dp2px(1) + height2 / 2, mTextPaint);

        mTextPaint.setTextAlign(Paint.Align.LEFT);
        canvas.drawText(right, dp2px(58), dp2px(40) + dp2px(1) + height3 / 2, mTextPaint);


        // The grey count text is centred at the icon offsets but on the second bar's line at 40dp.
        // The right row uses the right count's text height and the left row the left's.
        mTextPaint.setColor(Color.parseColor("#7e7e7e"));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText("2", dp2px(95), dp2px(40) + dp2px(1) + height3 / 2, mTextPaint);
        canvas.drawText("2", dp2px(120), dp2px(40) + dp2px(1) + height3 / 2, mTextPaint);
        canvas.drawText("2", dp2px(145), dp2px(40) + dp2px(1) + height3 / 2, mTextPaint);
        canvas.drawText("2", -dp2px(95), dp2px(40) + dp2px(1) + height2 / 2, mTextPaint);
        canvas.drawText("2", -dp2px(120), dp2px(40) + dp2px(1) + height2 / 2, mTextPaint);
        canvas.drawText("2", -dp2px(145), dp2px(40) + dp2px(1) + height2 / 2, mTextPaint);
    }
}
