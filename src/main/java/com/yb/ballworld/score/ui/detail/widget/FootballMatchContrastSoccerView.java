/*
 * Draws a centred football stats comparison: two proportional bars, for attacks and for dangerous
 * attacks, each with a title and both teams' counts, then yellow card, red card and corner kick
 * icons with counts under them. setContrastSoccerBean copies the non-null values of a
 * FootballContrastData into plain int fields and requests a redraw. onDraw reads only those
 * fields, so it always shows the latest values. Skin colours are looked up through ColorUtils2 on
 * every draw, so applySkin only has to request a redraw.
 */
package com.yb.ballworld.score.ui.detail.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.belnevio.sports.ColorUtils2;
import com.belnevio.sports.FootballContrastData;
import com.belnevio.sports.ResUtils;
import com.belnevio.sports.SkinSupportable;
import com.yb.ballworld.score.R;

/**
 * 足球 数据对比
 */
public class FootballMatchContrastSoccerView extends View implements SkinSupportable {
    //黄牌
    private  Bitmap bitmapYellowCard;
    //红牌
    private Bitmap bitmapRedCard;
    //角球

    private  Bitmap bitmapCornerKick;
    //画笔
    private Paint linePaint, textPaint, bitmapPaint;
    private Rect calRect;

    /**
     * Total bar length in dp; the bars run from -65dp to +65dp around the centre, which is 130dp.
     */
    private static final  int lineLength = 130;
    private int mTitleTextColorsResId = 0;
    private int mNumberTextColorsResId = 0;
    private int mScoreTextColorsResId = 0;

    /**
     * Counts shown by onDraw. They start at 0 and keep their last value until a new non-null value
     * arrives.
     */
    private int attackLeft = 0;
    private int attackRight = 0;

    private int dangerAttackLeft = 0;
    private int dangerAttackRight = 0;

    private int yellowCardsLeft = 0;
    private int yellowCardsRight = 0;

    private int redCardsLeft = 0;
    private int redCardsRight = 0;

    private int cornerKickLeft = 0;
    private int cornerKickRight = 0;
    public FootballMatchContrastSoccerView(Context context) {
        this(context, null);
    }

    public FootballMatchContrastSoccerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FootballMatchContrastSoccerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Converts dp to pixels using display density and adds 0.5; the result stays a float. With
     * density 2, dp2px(65) is 130.5.
     */
    private float dp2px(float dp) {
        float scale = getResources().getDisplayMetrics().density;
        return dp * scale + 0.5f;
    }

    /**
     * Paints, the reusable Rect and the three icon bitmaps are built once here so onDraw does not
     * allocate. textPaint's colour and size are reset in onDraw before each use.
     */
    private void init() {
        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(dp2px(4));
        linePaint.setStrokeCap(Paint.Cap.ROUND);

        textPaint = new Paint();
        textPaint.setColor(getResources().getColor(R.color.skin_B6BFCE_66FFFFFF));
        textPaint.setTextSize(sp2px(11));
        textPaint.setAntiAlias(true);
        bitmapPaint=new Paint();
        bitmapPaint.setAntiAlias(true);
        calRect=new Rect();
        bitmapCornerKick = BitmapFactory.decodeResource(getResources(),R.mipmap.jq);
        bitmapRedCard = BitmapFactory.decodeResource(getResources(),R.mipmap.hongpai);
        bitmapYellowCard = BitmapFactory.decodeResource(getResources(),R.mipmap.huangpai);
    }

    /**
     * Converts sp to pixels with scaledDensity, so text follows the user's font scale.
     */
    private float sp2px(float sp) {
        float scale = getResources().getDisplayMetrics().scaledDensity;
        return sp * scale;
    }

    /**
     * Colours are resolved in onDraw, so a redraw is enough to pick up a new skin. postInvalidate
     * also works off the UI thread.
     */
    @Override
    public void applySkin() {
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Moves the origin to the view centre; every coordinate below is an offset from that
        // point.
        canvas.translate(getWidth() / 2, getHeight() / 2);
        // The width of the attack title sets how far the two counts sit from the centre: 18dp
        // beyond each half of the title.
        textPaint.getTextBounds("进攻", 0, 2, calRect);
        int width = calRect.width();
        textPaint.setFakeBoldText(false);
        textPaint.setColor(ColorUtils2.getColor(getContext(), R.color.skin_B6BFCE_66FFFFFF));
        textPaint.setTextSize(sp2px(11));
        textPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText("进攻", 0, -dp2px(5), textPaint);
        // Zero or negative counts are shown as "0".
        String left = String.valueOf(0);
        String right = String.valueOf(0);
        if (attackLeft > 0) {
            left = String.valueOf(attackLeft);
        }
        if (attackRight > 0) {
            right = String.valueOf(attackRight);
        }
        textPaint.setFakeBoldText(true);
        textPaint.setColor(ColorUtils2.getColor(getContext(), R.color.skin_2c2a29_e6ffffff));
        textPaint.setTextSize(sp2px(11));

        // The left count is right-aligned and the right count left-aligned, so both grow outward
        // from the title.
        textPaint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(left, -width/2 - dp2px(18), -dp2px(5), textPaint);
        textPaint.setTextAlign(Paint.Align.LEFT);
        canvas.drawText(right, width/2 + dp2px(18), -dp2px(5), textPaint);
        float startX = -dp2px(65);
        float x;
        float endX;
        Paint paint;
        float y = 0;
        // When neither side has a positive count, two grey halves are drawn from -65dp to the
        // midpoint and from the midpoint to +65dp, so the whole track is grey.
        if (attackLeft <= 0 && attackRight <= 0) {
            startX =-dp2px(65);
            x = startX+ dp2px(lineLength) * 1.0f / 2;
            linePaint.setColor(ColorUtils2.getColor(getContext(), R.color.skin_ecf7ff_2a303b));
            canvas.drawLine(startX, y, x, y, linePaint);
            linePaint.setColor(ColorUtils2.getColor(getContext(), R.color.skin_ecf7ff_2a303b));
            endX = dp2px(65);
            paint = linePaint;
            startX = x;
        } else {
            startX = -dp2px(65);
            // Split point equals the start plus the left team's share of the bar. At density 1
            // with 30 against 10, x = -65.5 + 130.5 * 30 / 40 ≈ 32.4px.
            x = startX+ dp2px(lineLength) * attackLeft / (attackLeft + attackRight);
            // Only the team with the larger share is coloured. When the left count is greater or
            // equal, grey fills from the split to the right end and red is drawn later from the
            // left end to the split, so a tie shows red.
            if (attackLeft >= attackRight) {
                linePaint.setColor(ColorUtils2.getColor(getContext(), R.color.skin_ecf7ff_2a303b));
                canvas.drawLine(x, y, dp2px(65), y, linePaint);
                linePaint.setColor(getResources().getColor(R.color.color_ff4343));
                endX = x;
                paint = linePaint;
            } else {
                // The right team leads: grey covers the left part up to the split, and blue then
                // runs from the split to the right end.
                linePaint.setColor(ColorUtils2.getColor(getContext(), R.color.skin_ecf7ff_2a303b));
                endX = dp2px(65);
                canvas.drawLine(startX, y, x, y, linePaint);
                linePaint.setColor(getResources().getColor(R.color.color_647aef));
                startX = x;
                paint = linePaint;
            }
        }
        // Draws the coloured segment, or the second grey half when both counts are zero, using the
        // bounds and colour chosen above.
        canvas.drawLine(startX, y, endX, y, paint);
        String title = ResUtils.getString(R.string.score_dangerous_fight);
        // The dangerous attack bar sits 30dp below the first bar, and its title 5dp above the bar.
        y = dp2px(30);
        float dangerousTextY = y - dp2px(5);
        textPaint.getTextBounds(title, 0, title.length(), calRect);
        int width1 = calRect.width();
        textPaint.setFakeBoldText(false);
        textPaint.setColor(ColorUtils2.getColor(getContext(), R.color.skin_B6BFCE_66FFFFFF));
        textPaint.setTextSize(sp2px(11));
        textPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(title,0, dangerousTextY, textPaint);
        String dangerLeft = String.valueOf(0);
        String dangerRight = String.valueOf(0);
        if (dangerAttackLeft > 0) {
            dangerLeft = String.valueOf(dangerAttackLeft);
        }
        if (dangerAttackRight > 0) {
            dangerRight = String.valueOf(dangerAttackRight);
        }
        textPaint.setFakeBoldText(true);
        textPaint.setColor(ColorUtils2.getColor(getContext(), R.color.skin_2c2a29_e6ffffff));
        textPaint.setTextSize(sp2px(11));
        textPaint.setTextAlign(Paint.Align.RIGHT);
        // Here the counts sit 7dp beyond each half of the measured title width.
        canvas.drawText(dangerLeft, -width1/2 - dp2px(7), dangerousTextY, textPaint);
        textPaint.setTextAlign(Paint.Align.LEFT);
        canvas.drawText(dangerRight, width1/2 + dp2px(7), dangerousTextY, textPaint);

        textPaint.setFakeBoldText(false);
        textPaint.setColor(ColorUtils2.getColor(getContext(), R.color.skin_802c2a29_e6ffffff));
        float startX1 = -dp2px(65);
        float x1;
        float endX1;
        Paint paint1;
        // Same split rules as the attack bar. The branches test the other way round, but a tie
        // still falls to the red, left-coloured case.
        if (dangerAttackLeft <= 0 && dangerAttackRight <= 0) {
            startX1 =-dp2px(65);
            x1 = startX1+ dp2px(lineLength) * 1.0f / 2;
            linePaint.setColor(ColorUtils2.getColor(getContext(), R.color.skin_ecf7ff_2a303b));
            canvas.drawLine(startX1, y, x1, y, linePaint);
            linePaint.setColor(ColorUtils2.getColor(getContext(), R.color.skin_ecf7ff_2a303b));
            endX1 = dp2px(65);
            paint1 = linePaint;
            startX1 = x1;
        } else {
            startX1 = -dp2px(65);
            // The left share is the left count divided by the sum. With 0 against 4, x equals the
            // left end, so the grey part has zero length and blue fills the whole bar.
            x1 = startX1+ dp2px(lineLength) * dangerAttackLeft / (dangerAttackLeft + dangerAttackRight);
            if (dangerAttackLeft < dangerAttackRight) {

                linePaint.setColor(ColorUtils2.getColor(getContext(), R.color.skin_ecf7ff_2a303b));
                canvas.drawLine(startX1, y, x1, y, linePaint);
                linePaint.setColor(getResources().getColor(R.color.color_647aef));
                startX1 = x1;
                endX1 = dp2px(65);
                paint1 = linePaint;
            } else {
                linePaint.setColor(ColorUtils2.getColor(getContext(), R.color.skin_ecf7ff_2a303b));
                endX1 = x1;
                canvas.drawLine(x1, y, dp2px(65), y, linePaint);
                linePaint.setColor(getResources().getColor(R.color.color_ff4343));
                paint1 = linePaint;
            }
        }
        canvas.drawLine(startX1, y, endX1, y, paint1);
        float baseY = dp2px(8);
        //绘制左边运用对称性
        canvas.drawBitmap(bitmapYellowCard,  - dp2px(90)-bitmapYellowCard.getWidth()/2, -bitmapYellowCard.getHeight()/2, bitmapPaint);
        canvas.drawBitmap(bitmapRedCard,  - dp2px(120)-bitmapRedCard.getWidth()/2, -bitmapRedCard.getHeight()/2, bitmapPaint);
        canvas.drawBitmap(bitmapCornerKick,  - dp2px(150)-bitmapCornerKick.getWidth()/2, -bitmapCornerKick.getHeight()/2- dp2px(1), bitmapPaint);
        canvas.drawBitmap(bitmapYellowCard, dp2px(90)-bitmapYellowCard.getWidth()/2, -bitmapYellowCard.getHeight()/2, bitmapPaint);
        canvas.drawBitmap(bitmapRedCard, dp2px(120)-bitmapRedCard.getWidth()/2, -bitmapRedCard.getHeight()/2, bitmapPaint);
        canvas.drawBitmap(bitmapCornerKick, dp2px(150)-bitmapCornerKick.getWidth()/2, -bitmapCornerKick.getHeight()/2 - dp2px(1), bitmapPaint);
        // Count row is 30dp below the centre, under the icons.
        float baseLeftY = dp2px(22)+baseY;


        textPaint.setFakeBoldText(false);
        textPaint.setColor(ColorUtils2.getColor(getContext(), R.color.skin_74829B_99FFFFFF));
        textPaint.setTextSize(sp2px(11));
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Each icon count falls back to "0" unless its value is positive.
        String yellowCardsCount = String.valueOf(0);
        if (yellowCardsLeft > 0) {
            yellowCardsCount = String.valueOf(yellowCardsLeft);
        }
        String redCards = String.valueOf(0);
        if (redCardsLeft > 0) {
            redCards = String.valueOf(redCardsLeft);
        }
        String cornerKickCount = String.valueOf(0);
        if (cornerKickLeft > 0) {
            cornerKickCount = String.valueOf(cornerKickLeft);
        }

        String yellowCardsCountRight = String.valueOf(0);
        if (yellowCardsRight > 0) {
            yellowCardsCountRight = String.valueOf(yellowCardsRight);
        }
        String redCardsRight = String.valueOf(0);
        if (this.redCardsRight > 0) {
            redCardsRight = String.valueOf(this.redCardsRight);
        }
        String cornerKickCountRight = String.valueOf(0);
        if (cornerKickRight > 0) {
            cornerKickCountRight = String.valueOf(cornerKickRight);
        }


        // The height of each side's text adds half a glyph height to the baseline, so each number
        // is centred on the row. The left and right rows are measured separately.
        textPaint.getTextBounds(yellowCardsCount, 0, yellowCardsCount.length(), calRect);
        int height = calRect.height();
        textPaint.getTextBounds(yellowCardsCountRight, 0, yellowCardsCountRight.length(), calRect);
        int height1 = calRect.height();

        //绘制文本
        canvas.drawText(yellowCardsCount,  - dp2px(90), baseLeftY+height/2, textPaint);
        canvas.drawText(redCards,   - dp2px(120), baseLeftY+height/2, textPaint);
        canvas.drawText(cornerKickCount,  - dp2px(150), baseLeftY+height/2, textPaint);

        canvas.drawText(yellowCardsCountRight,  dp2px(90), baseLeftY+height1/2, textPaint);
        canvas.drawText(redCardsRight,   dp2px(120), baseLeftY+height1/2, textPaint);
        canvas.drawText(cornerKickCountRight,  dp2px(150), baseLeftY+height1/2, textPaint);


    }

    /**
     * 设置 对比数据 并重绘
     */
    public void setContrastSoccerBean(FootballContrastData contrastFootBallData) {
        // Each item and each side is applied only when non-null. A missing value keeps the
        // previously shown number; it is not reset to 0. The data object itself must not be null,
        // because its getters are called directly.
        FootballContrastData.ContrastItem attack=contrastFootBallData.getAttack();
        if(attack!=null) {
            if(attack.getLeft()!=null){
                attackLeft=attack.getLeft();
            }if(attack.getRight()!=null){
                attackRight=attack.getRight();
            }
        }
        FootballContrastData.ContrastItem dangerAttack=contrastFootBallData.getDangerAttack();
        if(dangerAttack!=null) {
            if(dangerAttack.getLeft()!=null){
                dangerAttackLeft=dangerAttack.getLeft();
            }if(dangerAttack.getRight()!=null){
                dangerAttackRight=dangerAttack.getRight();
            }
        }
        FootballContrastData.ContrastItem yellowCard=contrastFootBallData.getYellowCard();
        if(yellowCard!=null) {
            if(yellowCard.getLeft()!=null){
                yellowCardsLeft=yellowCard.getLeft();
            }if(yellowCard.getRight()!=null){
                yellowCardsRight=yellowCard.getRight();
            }
        }
        FootballContrastData.ContrastItem redCard=contrastFootBallData.getRedCard();
        if(redCard!=null) {
            if(redCard.getLeft()!=null){
                redCardsLeft=redCard.getLeft();
            }if(redCard.getRight()!=null){
                redCardsRight=redCard.getRight();
            }
        }

        FootballContrastData.ContrastItem cornerKick=contrastFootBallData.getCornerKick();
        if(cornerKick!=null) {
            if(cornerKick.getLeft()!=null){
                cornerKickLeft=cornerKick.getLeft();
            }if(cornerKick.getRight()!=null){
                cornerKickRight=cornerKick.getRight();
            }
        }
        // invalidate is the UI-thread redraw call, so this setter is meant to be called on the
        // main thread.
        invalidate();
    }


}
