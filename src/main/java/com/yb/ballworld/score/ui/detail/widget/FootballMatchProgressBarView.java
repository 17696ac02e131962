/*
 * Draws a match timeline strip: two rows of six equal cells sit on either side of a horizontal
 * baseline, with minute labels and tick marks at each cell boundary. Time in seconds maps linearly
 * onto the grid width, with 5400 seconds spanning all six cells. setData supplies event beans,
 * drawn as icons above the baseline for team 1 and below it for team 2. setPathPos supplies danger
 * values, which build two filled area shapes plus a vertical progress line at courseX. Each setter
 * stores its data in fields and calls invalidate(), and onDraw reads those fields.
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
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.yb.ballworld.baselib.api.data.FootballMatchEventProgressBarBean;
import com.yb.ballworld.baselib.api.data.FootballMathDangerValBean;
import com.yb.ballworld.score.R;

import java.util.ArrayList;
import java.util.List;

public class FootballMatchProgressBarView extends View {
    //自定义view
    RectF rectF = new RectF();
    Path path = new Path();
    private Paint mPaintRect;
    private Paint mPaintText;
    private Paint mPaintBitmap;
    //矩形的宽高
    private static final int rectW = 48;
    private static final int rectH = 9;
    // 线条偏移
    private static final int bitmapMargin = 40;

    /**
     * Holds the most recently scaled event icon, which onDraw replaces once for each event it
     * draws.
     */
    private Bitmap mBitmap;
    /**
     * Both row markers come from the same placeholder image scaled to 14dp square, and they are
     * drawn to the left of the grid.
     */
    private Bitmap mBitmapUp;
    private Bitmap mBitmapDown;
    private Paint mPaintPath;
    private Path upPath;
    private Path downPath;
    private Paint coursePaint;
    /**
     * Horizontal offset in px of the progress line from the grid's left edge, drawn by onDraw.
     */
    private float courseX;

    public FootballMatchProgressBarView(Context context) {
        this(context, null);
    }

    public FootballMatchProgressBarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FootballMatchProgressBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * dp --> px
     */
    private float dp2px(float dpVal) {
        final float scale = getResources().getDisplayMetrics().density;
        // Every converted length carries the +0.5f offset, so dp2px(0) returns 0.5 rather than 0.
        // At density 2, dp2px(48) is 96.5.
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
        mPaintText.setTextSize(sp2px(10));

        mPaintBitmap = new Paint();
        mPaintBitmap.setAntiAlias(true);

        mPaintPath = new Paint();
        mPaintPath.setAntiAlias(true);
        upPath = new Path();
        downPath = new Path();

        coursePaint = new Paint();
        coursePaint.setAntiAlias(true);
        coursePaint.setTextAlign(Paint.Align.CENTER);
        coursePaint.setColor(Color.parseColor("#3cb8ff"));
        coursePaint.setStrokeWidth(dp2px(1));

        mBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.hr);
        Bitmap globalBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_placeholder_match_event);
        mBitmapUp = scaleBitmap(globalBitmap,dp2px(14),dp2px(14));
        mBitmapDown = scaleBitmap(globalBitmap,dp2px(14),dp2px(14));
    }

    /**
     * Maps an event type id to a drawable id; any id not listed returns -1, and onDraw skips those
     * events. For type 9, a non-empty content string containing the given text selects the wl icon
     * instead.
     */
    private int matchEventIcon(int typeId, String content){
        int matchEventIconId = -1;
        switch (typeId) {
            case 8:
                matchEventIconId = R.mipmap.dq;
                break;
            case 9:
                matchEventIconId = R.mipmap.icon_jinqiu_2;
                if (!TextUtils.isEmpty(content)&& content.contains("乌龙球"))
                    matchEventIconId = R.mipmap.wl;
                break;
            case 18:
                matchEventIconId = R.mipmap.huangpai;
                break;
            case 30:
                matchEventIconId = R.mipmap.jq;
                break;
            case 22:
                matchEventIconId = R.mipmap.hongpai;
                break;
            case 21:
                matchEventIconId = R.mipmap.honghuang;
                break;
            case 34:
                matchEventIconId = R.mipmap.jj;
                break;
            case 23:
                matchEventIconId = R.mipmap.hr;
                break;
        }
        return matchEventIconId;
    }

    /**
     * Scale factors are target size over source size, so each axis scales independently. For
     * example, a 40px source at density 2 targets dp2px(14) = 28.5, giving a factor of 0.7125.
     */
    private Bitmap scaleBitmap(Bitmap bitmap, float newWidth, float newHeight){
        // 获得图片的宽，高
        int bitH = bitmap.getHeight();
        int bitW = bitmap.getWidth();
        //计算缩放比例
        float scaleWidth = newWidth / bitW;
        float scaleHeight = newHeight / bitH;
        Matrix mat = new Matrix();
        mat.postScale(scaleWidth, scaleHeight);
        // Filtering is turned on, so the scaled pixels are smoothed. The result is a new bitmap
        // sized by the matrix.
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
        // Moves the origin to 6dp below the vertical centre. From here on, negative y is above the
        // baseline and positive y is below it.
        canvas.translate(0, getHeight() / 2 + dp2px(6));

        // The upper marker's top sits one and a half icon heights above the baseline, lifted by
        // 4dp; the lower marker starts half an icon height below, raised by 4dp.
        canvas.drawBitmap(mBitmapUp, dp2px(5) + mBitmapUp.getWidth() / 2, -mBitmapUp.getHeight() * 3 / 2 + dp2px(4), mPaintBitmap);

        canvas.drawBitmap(mBitmapDown, dp2px(5) + mBitmapDown.getWidth() / 2, mBitmapDown.getHeight() / 2 - dp2px(4), mPaintBitmap);

        //上半部分矩形
        //透明色用来选择颜色  可以指定为透明色
        mPaintRect.setColor(Color.parseColor("#193cb8ff"));
        // Upper row: cells run from 40dp to 40dp plus six times 48dp, spanning rectH above the
        // baseline down to the baseline.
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
            // Each cell's left edge is the previous left edge plus one cell width, so the cells
            // touch without gaps.
            left += dp2px(rectW);
            right = left + dp2px(rectW);
            rectF.left = left;
            rectF.right = right;
        }



        //半场
        mPaintRect.setColor(Color.parseColor("#19ff6b00"));
        // Lower row: the same columns, mirrored to run from the baseline down to rectH below it.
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
        float base = dp2px(4);

        // Seven labels mark the seven boundaries of six cells. Index 3 is the middle boundary and
        // is the one drawn in the accent colour.
        for (int i = 0; i < timeStr.length; i++) {
            if (i == 3){
                mPaintText.setColor(getResources().getColor(R.color.color_ff6b00));
            }else {
                mPaintText.setColor(getResources().getColor(R.color.color_999999));
            }
            canvas.drawText(timeStr[i], dp2px(bitmapMargin) + dp2px(rectW) * i, -(base + 2 * dp2px(rectH)), mPaintText);
        }
        //刻度
        for (int i = 0; i < timeStr.length; i++) {
            // The text paint is reused for the ticks, which span two row heights either side of
            // the baseline. The label loop resets its colour before the next draw.
            mPaintText.setColor(Color.parseColor("#0c000000"));
            mPaintText.setStrokeWidth(dp2px(0.5f));
            canvas.drawLine(dp2px(bitmapMargin) + dp2px(rectW) * i, -2 * dp2px(rectH)
                    , dp2px(bitmapMargin) + dp2px(rectW) * i, 2 * dp2px(rectH)
                    , mPaintText);
        }

        if (beans!=null&&beans.size()>0){
            for (FootballMatchEventProgressBarBean footballMatchEventProgressBarBean : beans) {
                int team = footballMatchEventProgressBarBean.getTeam();
                int time = footballMatchEventProgressBarBean.getTime();
                int res = matchEventIcon(footballMatchEventProgressBarBean.getTypeId(), footballMatchEventProgressBarBean.getContent());
                if (res!=-1){
                    Bitmap bitmap = BitmapFactory.decodeResource(getResources(), res);
                mBitmap = scaleBitmap(bitmap,bitmap.getWidth() * 0.55f,bitmap.getHeight() * 0.55f);
                    // Maps seconds onto the grid width. At density 2, dp2px(288) is 576.5, so time
                    // 2700 gives 288.25px, which is halfway across.
                    float progressBarLineWidth = time * dp2px(rectW * 6) / 5400f;
                    // Subtracts half the icon width so the icon is centred on the event's time
                    // position.
                    float x = dp2px(bitmapMargin) +progressBarLineWidth - mBitmap.getWidth() / 2;

                    // Team 1 icons sit above the upper row and team 2 icons below the lower row;
                    // other team values draw no icon.
                    float bitmapUpY = -(dp2px(9) + mBitmap.getHeight() + mBitmap.getHeight() / 2 - dp2px(1));
                    if (team == 1) {
                        canvas.drawBitmap(mBitmap, x,
                                bitmapUpY,
                                mPaintBitmap);
                    }
                    float bitmapDownY = (dp2px(9) + mBitmap.getHeight()  / 2 - dp2px(1));
                    if (team == 2) {
                        canvas.drawBitmap(mBitmap, x,
                                bitmapDownY,
                                mPaintBitmap);
                    }
                }
            }
            if (mBitmap != null&&!mBitmap.isRecycled()) {
                mBitmap.recycle();
            }
        }

        //path
        float x = dp2px(bitmapMargin);
        // The shape starts at the grid's left edge on the baseline, passes through each stored
        // point, and drops back to the baseline at the last point's x. Closing the path then fills
        // the area under the danger curve.
        if (upPos.size() > 0) {
            upPath.reset();
            upPath.moveTo(x, 0 * dp2px(rectH));
            for (int i = 0; i < upPos.size(); i++) {
                Pos pos = upPos.get(i);
                upPath.lineTo(x + pos.x, pos.y);
            }
            //闭合路径
            Pos pos = upPos.get(upPos.size() - 1);
            upPath.lineTo(x + pos.x, 0 * dp2px(rectH));
            upPath.close();
            mPaintPath.setColor(Color.parseColor("#3cb8ff"));
            canvas.drawPath(upPath, mPaintPath);
        }
        // Lower team shape, built the same way, with y values below the baseline and a different
        // colour.
        if (downPos.size() > 0) {
            downPath.reset();
            downPath.moveTo(x, 0 * dp2px(rectH));
            for (int i = 0; i < downPos.size(); i++) {
                Pos pos = downPos.get(i);
                downPath.lineTo(x + pos.x, pos.y);
            }
            //闭合路径
            Pos pos = downPos.get(downPos.size() - 1);
            downPath.lineTo(x + pos.x, 0 * dp2px(rectH));
            downPath.close();
            mPaintPath.setColor(Color.parseColor("#CB9A66"));
            canvas.drawPath(downPath, mPaintPath);
        }

        // Progress line at courseX, spanning two row heights either side of the baseline.
        canvas.drawLine(x + courseX, -(2 * dp2px(rectH)), x + courseX, (2 * dp2px(rectH)), coursePaint);
    }

    /**
     * Appends only if the event's time is at least the last stored time, so beans stays in time
     * order. Events with equal times are kept, and earlier ones are dropped.
     */
    public void setData(FootballMatchEventProgressBarBean footballMatchEventProgressBarBean){
        if (!beans.isEmpty()){
            int time = footballMatchEventProgressBarBean.getTime();
            if (time >= beans.get(beans.size()-1).getTime()){
                beans.add(footballMatchEventProgressBarBean);
            }
        }else {
            beans.add(footballMatchEventProgressBarBean);
        }
        invalidate();
    }
    /**
     * Stores the caller's list object itself, so later changes to that list appear on the next
     * draw. onDraw tolerates null here.
     */
    public void setData(List<FootballMatchEventProgressBarBean> footballMatchEventProgressBarBeanList){
        beans = footballMatchEventProgressBarBeanList;
        invalidate();
    }

    List<FootballMatchEventProgressBarBean> beans  = new ArrayList<>();

    /**
     * Points in px with x measured from the grid's left edge; upPos has negative y (above the
     * baseline) and downPos has positive y.
     */
    private List<Pos> upPos = new ArrayList<>();
    private List<Pos> downPos = new ArrayList<>();

    public void setPathPos(FootballMathDangerValBean footballMathDangerValBean) {
        int team = footballMathDangerValBean.getTeam();
        int time = footballMathDangerValBean.getTime();
        int dangerVal = footballMathDangerValBean.getDangerVal();
        if (1 == team) {
            //x坐标 = 时间/总时间(5400s) * 6 * rectW
            float x = time * dp2px(rectW * 6) / 5400f;
            //保证后一个点比前一个点的x大，不然path的形状就不正确
            int size = upPos.size();
            // A dangerVal of 100 reaches the full row height. For example, dangerVal 50 at density
            // 2 gives 50 * 18.5 / 100 = 9.25px.
            float heightY = dangerVal * dp2px(rectH) / 100f;
            // A point is added only if its x is strictly greater than the team's last x; equal or
            // earlier times are ignored so the path moves only rightward.
            if (size > 0) {
                float beforePreX = upPos.get(size - 1).x;
                if (x > beforePreX) {
                    upPos.add(new Pos(x, -heightY));
                }
            } else {
                upPos.add(new Pos(x, -heightY));
            }
        } else if (2 == team) {
            float x = time * dp2px(rectW * 6) / 5400f;
            int size = downPos.size();
            float heightY = dangerVal * dp2px(rectH) / 100f;
            if (size > 0) {
                float beforePreX = downPos.get(size - 1).x;
                if (x > beforePreX) {
                    downPos.add(new Pos(x, heightY));
                }
            } else {
                downPos.add(new Pos(x, heightY));
            }
        }

        // courseX advances for any team value but never moves backward.
        float x = time * dp2px(rectW * 6) / 5400f;
        if (x > courseX){
            courseX = x;
        }
        invalidate();
    }

    /**
     * Reads the last element without checking size, so the list must be non-empty. If that
     * element's x does not pass the farthest stored point of either team, nothing changes;
     * otherwise both point lists are rebuilt from scratch.
     */
    public void setPathPos(List<FootballMathDangerValBean> beans) {
        float upLimit = 0;
        float downLimit = 0;
        if (!upPos.isEmpty()){
             upLimit = upPos.get(upPos.size() - 1).x;
        }
        if (!downPos.isEmpty()){
            downLimit = downPos.get(downPos.size() - 1).x;
        }
        //比已绘制的数据，小则不需要重新绘制
        if (beans.get(beans.size() - 1).getTime() * dp2px(rectW * 6) / 5400f<= Math.max(upLimit,downLimit)){
            return;
        }
        upPos.clear();
        downPos.clear();
        for (int i = 0; i < beans.size(); i++) {
               FootballMathDangerValBean footballMathDangerValBean = beans.get(i);
               int team = footballMathDangerValBean.getTeam();
               int time = footballMathDangerValBean.getTime();
               int dangerVal = footballMathDangerValBean.getDangerVal();
               // Entries past 5400 seconds are skipped so that points stay within the grid width.
               if (time > 5400){
                   continue;
               }
               float x = time * dp2px(rectW * 6) / 5400f;
               float heightY = dangerVal * dp2px(rectH) / 100f;
               //1代表上面 2代表下面
               if (1 == team) {
                   upPos.add(new Pos(x, -heightY));
               } else if (2 == team) {
                   downPos.add(new Pos(x, heightY));
               }

               // courseX ends at the x of the last in-range entry in list order, not at the
               // largest x.
               courseX = x;
        }
        invalidate();
    }

    /**
     * One vertex of a danger shape, in px relative to the grid's left edge and the baseline.
     */
    static class Pos {
        public float x;
        public float y;

        private Pos(float x, float y) {
            this.x = x;
            this.y = y;
        }
    }
}
