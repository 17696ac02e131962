/*
 * Draws a football match timeline. It shows a shaded band whose filled part tracks the time
 * played, guide lines every 15 minutes, and event icons above the centre line for team 1 or below
 * it for the other team. Filled curves show attack intensity for each side. setData picks the time
 * scale, which is 5400 seconds for regular time, 7200 with extra time and 900 more with a
 * shootout, and it also picks the label count and rewrites shootout event times. onLayout fixes
 * the pixel range startX to endX. onDraw then maps each event's timePlayed linearly into that
 * range, so both setData and a layout pass must happen before positions are correct.
 */
package com.yb.ballworld.score.component.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.LifecycleOwner;

import com.belnevio.sports.DensityUtils;
import com.belnevio.sports.ColorUtils2;
import com.belnevio.sports.ListUtils;
import com.github.zalsabex.supportappcompat.widget.SkinCompatView;
import com.yb.ballworld.baselib.api.data.FootballMatchEventProgress;
import com.yb.ballworld.baselib.api.data.FootballMatchEventProgressList;
import com.yb.ballworld.common.base.LifecycleHandler;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.util.PointCalculateUtil;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;

public class MatchEventView extends SkinCompatView {
    /**
     * Starts as an empty object so that onDraw can run before setData and draw only the base
     * timeline.
     */
    private FootballMatchEventProgress data = new FootballMatchEventProgress();
    private Context context;
    private Paint linePaint;
    //居中y坐标
    private int centerHorizontalY;
    /**
     * Measured once in init from sample labels. endTimeWidth is reserved at the right edge for the
     * last label, and endTimeHeight places the label baseline.
     */
    private int endTimeHeight, endTimeWidth;
    //矩形画笔
    private Paint rectPaint;
    private Paint textPaint;
    private int dp1 = 0, dp10, dp20, dp33, dp15, dp22;

    /**
     * Pixel range that maps time 0 to timeWidth. Both values are set only in onLayout.
     */
    private int startX, endX;
    private int viewWidth;
    private Drawable jinQiuDrawable;
    private Drawable dianQiuDrawable;
    private Drawable liangHuangDrawable;
    private Drawable hongPaiDrawable;
    private Drawable huangPaiDrawable;
    private Drawable huanRenDrawable;
    private Drawable jiaoQiuDrawable;
    private Drawable injuryDrawable;
    /**
     * Seconds of play covered by the filled part of the band. setData takes it from the last event
     * in the list.
     */
    private long matchTimePlayed = 0;


    /**
     * Number of guide labels: 7 for 0 to 90 minutes, 9 with extra time, plus 1 for the "End"
     * column. It stays 0 until setData runs.
     */
    int spaceCount;
    /**
     * Pixel distance between neighbouring guide lines, which is (endX - startX) / (spaceCount -
     * 1).
     */
    private int avgTimeSpace;
    /**
     * Seconds that span the full width from startX to endX. All x positions are startX + (endX -
     * startX) * seconds / timeWidth.
     */
    int timeWidth = 5400;
    /**
     * Set in setData from the current data. True when a shootout is present, which draws the
     * extra "End" column.
     */
    boolean hasDQ = false;
    /**
     * Minutes already holding an attack point. drawAttack clears it each time and isContanin60
     * fills it.
     */
    boolean showProgressLine = true;
    private List<Integer> timeList = new ArrayList<>();

    public MatchEventView(Context context) {
        this(context, null);
    }

    public MatchEventView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MatchEventView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    LifecycleHandler handler;
    LifecycleOwner lifecycleOwner;
    /**
     * Redraws the view and reposts itself one second later on handler, so once posted it repaints
     * every second.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            invalidate();
            handler.postDelayed(this, 1000);
        }
    };



    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating. For example, 10dp at density 3
     * gives 30.5, which becomes 30. It returns 0 while context is null, which is why init assigns
     * context first.
     */
    private int dp2px(float dp) {
        if (context == null)
            return 0;
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    private int sp2px(float spValue) {
        if (context == null)
            return 0;
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    private void setMatchTimePlayed(long matchTimePlayed) {
        this.matchTimePlayed = matchTimePlayed;
        if (matchTimePlayed > 5400L) {
            timeWidth = 432000;
        }
    }

    /**
     * Returns the tight glyph bounds rather than the advance width, and returns 0 for empty text
     * or a null paint.
     */
    private int getTextWidth(String text, Paint paint) {
        if (TextUtils.isEmpty(text) || paint == null)
            return 0;

        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        return bounds.width();
    }

    private int getTextHeight(String text, Paint paint) {
        if (TextUtils.isEmpty(text) || paint == null)
            return 0;

        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        return bounds.height();
    }

    private void init() {
        // Must come first because dp2px and sp2px return 0 while context is null.
        context = getContext();
        dp10 = dp2px(10);
        dp20 = dp2px(20);
        dp15 = dp2px(15);
        dp22 = dp2px(22);
        dp33 = dp2px(33);
        dp1 = dp2px(1);
        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setColor(0xffeeeeee);
        linePaint.setStrokeWidth(dp2px(0.7f));

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(0xff959db0);
        textPaint.setTextSize(sp2px(9));

        rectPaint = new Paint();
        rectPaint.setAntiAlias(true);
        rectPaint.setColor(0xffff4343);

        jinQiuDrawable = ResourcesCompat.getDrawable(getResources(), R.mipmap.icon_jinqiu_2, null);
        dianQiuDrawable = ResourcesCompat.getDrawable(getResources(), R.mipmap.dq, null);
        huanRenDrawable = ResourcesCompat.getDrawable(getResources(), R.mipmap.hr, null);
        hongPaiDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.icon_hongpai, null);
        huangPaiDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.icon_huangpai, null);
        liangHuangDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.icon_lhfx, null);
        jiaoQiuDrawable = ResourcesCompat.getDrawable(getResources(), R.mipmap.jq, null);
        injuryDrawable = ResourcesCompat.getDrawable(getResources(), R.mipmap.jj, null);

        // The band is 48dp from the top, which leaves room above it for the label row and the team
        // 1 icon row at dp15 to dp25.
        centerHorizontalY = dp2px(48);
        endTimeHeight = getTextHeight("90`", textPaint);
        // Sized from a wide sample label so that the rightmost label fits in the margin that
        // onLayout leaves after endX.
        endTimeWidth = getTextWidth("1051`", textPaint);
    }

    @Override
    public void applySkin() {
        super.applySkin();
        postInvalidate();
    }

    /**
     * Maps an event type id to its icon. Any other id returns null, and drawKeyEvent skips that
     * event. Type 138 loads a new drawable on every call, unlike the icons cached in init.
     */
    private Drawable getKeyEventDrawable(int matchEventId, String value) {
        Drawable drawable = null;
        switch (matchEventId) {
            case 18:    //黄牌
                drawable = huangPaiDrawable;
                break;
            case 21:    //两黄变一红
                drawable = liangHuangDrawable;
                break;
            case 22:    //红牌
                drawable = hongPaiDrawable;
                break;
            case 23:    //换人
                drawable = huanRenDrawable;
                break;
            case 9:    //进球
                drawable = jinQiuDrawable;
                break;
            case 137:  //点球
                drawable = dianQiuDrawable;
                break;
            case 138: //点球不进
                drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.icon_dianqiubujin_3, null);
                break;
            case 30:    //角球
                drawable = jiaoQiuDrawable;
                break;
        }
        return drawable;

    }

    /**
     * 绘制最下面那条线
     */
    Paint paintPrgressLine;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The base is drawn even without events, so an empty match still shows the grid and
        // labels.
        if (canvas == null)
            return;
        drawBase(canvas);
        if (data == null || data.getList() == null || data.getList().isEmpty())
            return;
        drawKeyEvent(canvas);
        drawAttack(canvas);
    }

    /**
     * 绘制基础图
     *
     * @param canvas
     */
    private void drawBase(Canvas canvas) {
        //整场：浅灰色
        rectPaint.setColor(ColorUtils2.getColor(getContext(), R.color.skin_80EFF8FF_14ffffff));
        canvas.drawRect(startX, centerHorizontalY - dp20, endX + endTimeWidth, centerHorizontalY + dp20, rectPaint);
        rectPaint.setColor(ColorUtils2.getColor(getContext(), R.color.skin_fcfbfa_14ffffff));
        canvas.drawLine(startX, centerHorizontalY, endX + endTimeWidth, centerHorizontalY, rectPaint);
        //矩形 蓝色
        rectPaint.setColor(ColorUtils2.getColor(getContext(), R.color.skin_ecf7ff_1e1f24));
        // Upper half of the played area, from dp33 above the centre down to the centre.
        canvas.drawRect(startX, centerHorizontalY - dp33, startX + (endX - startX) * (matchTimePlayed) / timeWidth, centerHorizontalY, rectPaint);
        //矩形 蓝色
        rectPaint.setColor(ColorUtils2.getColor(getContext(), R.color.skin_ecf7ff_1e1f24));
        // Lower half of the played area, matching the upper one below the centre.
        canvas.drawRect(startX, centerHorizontalY, startX + (endX - startX) * (matchTimePlayed) / timeWidth, centerHorizontalY + dp33, rectPaint);
        linePaint.setColor(0xffe7e9ef);
        // 辅助线
        for (int i = 0; i < spaceCount; i++) {
            // Label i marks minute i * 15. Index 3 is replaced by "HT", and with a shootout the
            // last index is replaced by "End".
            String t = String.valueOf(i * 15);
            String text = t + "`";
            if (i == 3) {
                text = "HT";
            }
            if (hasDQ && i == spaceCount - 1) {
                text = "End";
            }
            // This local shadows the timeWidth field. It is the pixel width of the bare minute
            // number and is used only to centre the guide line under the label.
            float timeWidth = textPaint.measureText(t);
            float timeTextWidth = textPaint.measureText(text);
            if (i == 3) {
                data.getMatchStatus();
            }
            linePaint.setColor(ColorUtils2.getColor(getContext(), R.color.skin_f6f1eb_14ffffff));
            textPaint.setColor(ColorUtils2.getColor(getContext(), R.color.skin_802c2a29_e6ffffff));
            // The label starts at avgTimeSpace * i without the startX offset. The guide line below
            // it sits half the number width further right.
            canvas.drawText(text, avgTimeSpace * i, endTimeHeight + 5, textPaint);
            canvas.drawLine(timeWidth / 2 + avgTimeSpace * i, centerHorizontalY - dp33, timeWidth / 2 + avgTimeSpace * i, centerHorizontalY + dp33, linePaint);
        }

    }

    /**
     * 绘制关键时间节点
     *
     * @param canvas
     */
    private void drawKeyEvent(Canvas canvas) {
        // lastLX and lastRX hold the x of the previous icon in the top and bottom rows. A value of
        // 0 means no icon has been placed yet in that row.
        float drawX, lastRX = 0, lastLX = 0;
        int keyEventInterval = dp2px(7);
        for (int i = 0; i < data.getList().size(); i++) {
            FootballMatchEventProgressList bean = data.getList().get(i);
            Drawable drawable = getKeyEventDrawable(bean.getTypeId(), bean.getTypeName());
            drawX = startX + (endX - startX) * (bean.getTimePlayed()) / timeWidth;
            if (drawable == null)
                continue;
            //上方
            if (bean.getTeam() == 1) {
                // Icons closer than 7dp to the previous icon in the same row are pushed right to
                // exactly 7dp after it. For example, with 7dp = 21 px, a previous icon at 100 and
                // a new one at 103, the new one moves to 121.
                if (lastLX != 0 && drawX - lastLX < keyEventInterval) {
                    drawX = lastLX + keyEventInterval;
                }
                lastLX = drawX;
            } else {
                //下方
                if (lastRX != 0 && drawX - lastRX < keyEventInterval) {
                    lastRX = lastRX + keyEventInterval;
                } else {
                    lastRX = drawX;
                }
                drawX = lastRX;
            }
            int left = (int) drawX;
            int right = (int) drawX + dp10;
            // Clamps the 10dp icon to the right edge of the band by shifting it left instead of
            // clipping it.
            if (right > endX + endTimeWidth) {
                right = endX + endTimeWidth;
                left = right - dp10;
            }

            if (bean.getTeam() == 1) {
                // Team 1 icons sit in a row from dp15 to dp25 from the top. Other icons sit dp22
                // below the centre line.
                drawable.setBounds(left, dp15, right, dp10 + dp15);
            } else {
                drawable.setBounds(left, centerHorizontalY + dp22, right, centerHorizontalY + dp22 + dp10);
            }


            drawable.draw(canvas);
        }
    }
    /**
     * Keeps only the first event in each whole minute of timePlayed. It returns true and records
     * the minute when the minute is new. For example, events at 125 and 170 seconds are both
     * minute 2, so the second is dropped.
     */
    private boolean isContanin60(FootballMatchEventProgressList bean) {
        int min = bean.getTimePlayed() / 60;
        if (timeList.contains(min))
            return false;
        timeList.add(min);
        return true;
    }

    /**
     * 绘制进攻曲线
     *
     * @param canvas
     */
    private void drawAttack(Canvas canvas) {
        float drawX;
        float yPPoint;
        List<FootballMatchEventProgressList> attackBeans = new LinkedList<>(); //需要绘制的坐标
        // Cleared so that each redraw deduplicates minutes from scratch.
        timeList.clear();
        Random random = new Random();

        for (FootballMatchEventProgressList b : data.getList()) {
            // Events with no x or y get a fixed height percentage chosen by type id. setXy changes
            // the event itself, so the value persists into later draws.
            if (b.getX() == 0 || b.getY() == 0) {
                switch (b.getTypeId()) {
                    case 127:
                        b.setXy(21);
                        break;
                    case 128:
                        b.setXy(51);
                        break;
                    case 129:
                        b.setXy(61);
                        break;
                    case 26:
                        b.setXy(80);
                        break;
                    case 27:
                        b.setXy(20);
                        break;
                    case 28:
                        b.setXy(41);
                        break;
                    case 8:
                        b.setXy(100);
                        break;
                    case 9:
                        b.setXy(71);
                        break;
                }
            }


            if (isContanin60(b)) {
                attackBeans.add(b);
            }
        }

        Paint paintUP = new Paint();
        Paint paintLow = new Paint();
        paintUP.setColor(ColorUtils2.getColor(getContext(), R.color.color_theme_text_color));
        paintLow.setColor(ColorUtils2.getColor(getContext(), R.color.color_B6BFCE));
        List<List<PointF>> upPathList = new ArrayList<>();
        List<List<PointF>> lowPathList = new ArrayList<>();
        FootballMatchEventProgressList lastBeans = null;
        PointF lowPointStart = null;
        FootballMatchEventProgressList bean;
        for (int i = 0; i < attackBeans.size(); i++) {
            bean = attackBeans.get(i);

            // The height is a percentage of dp20, taken from xy when it is set or otherwise from x
            // * y / 10000. For example, with xy = 71 and dp20 = 60, the height is 42 px.
            int yPixel = 0;
            if (bean.getXy() != 0) {
                yPixel = bean.getXy() * dp20 / 100;
            } else {
                yPixel = bean.getX() * bean.getY() * dp20 / 10000;
            }

            drawX = startX + (endX - startX) * (bean.getTimePlayed()) / timeWidth; // 根据比赛时间换算为X坐标
            // Caps the height for either team at 25dp less than the centre line's y.
            int maxY = centerHorizontalY - DensityUtils.dp2px(25);
            if (bean.getTeam() == 1) {
                if (yPixel > maxY) {
                    yPixel = maxY;
                }
            } else {
                if (yPixel > maxY) {
                    yPixel = maxY;
                }
            }
            // Consecutive events of the same team extend the current run, and a team change starts
            // a new run. Team 2 points lie below the centre and the others above it.
            if (lastBeans == null || lastBeans.getTeam() != bean.getTeam()) {
                if (bean.getTeam() == 2) {
                    List<PointF> path = new ArrayList<>();
                    lowPointStart = new PointF(drawX, centerHorizontalY + yPixel);
                    if (!ListUtils.isEmpty(upPathList)) {
                        List<PointF> lastUpTop = (List<PointF>) PointCalculateUtil.INSTANCE.getListLastBean(upPathList);
                        PointF lastUpPoint = PointCalculateUtil.INSTANCE.getListLastBean(lastUpTop);
                        // When the side switches, a point on the centre line halfway between the
                        // previous run's last x and this x is appended to the old run and starts
                        // the new one. This way the two filled areas meet at the baseline. For
                        // example, a last x of 200 and a new x of 260 give 230.
                        int prevBottomX = (int) ((drawX + lastUpPoint.x) / 2);
                        lastUpTop.add(new PointF(prevBottomX, centerHorizontalY));
                        path.add(new PointF(prevBottomX, centerHorizontalY));
                    }
                    path.add(lowPointStart);
                    lowPathList.add(path);
                } else {
                    yPPoint = centerHorizontalY - yPixel;
                    List<PointF> path = new ArrayList<>();
                    if (!ListUtils.isEmpty(lowPathList)) {
                        List<PointF> lastLowTop = (List<PointF>) PointCalculateUtil.INSTANCE.getListLastBean(lowPathList);
                        PointF lastLowPoint = PointCalculateUtil.INSTANCE.getListLastBean(lastLowTop);
                        int prevBottomX = (int) ((drawX + lastLowPoint.x) / 2);
                        lastLowTop.add(new PointF(prevBottomX, centerHorizontalY));
                        path.add(new PointF(prevBottomX, centerHorizontalY));
                    }
                    path.add(new PointF(drawX, yPPoint));
                    upPathList.add(path);
                }
            } else {
                if (bean.getTeam() == 2) {
                    if (ListUtils.isEmpty(lowPathList)) {
                        lowPathList.add(new ArrayList<>());
                    }
                    List<PointF> obtain = lowPathList.get(lowPathList.size() - 1);
                    obtain.add(new PointF(drawX, centerHorizontalY + yPixel));
                } else {
                    if (ListUtils.isEmpty(upPathList)) {
                        upPathList.add(new ArrayList<>());
                    }
                    List<PointF> upPath = upPathList.get(upPathList.size() - 1);
                    yPPoint = centerHorizontalY - yPixel;
                    upPath.add(new PointF(drawX, yPPoint));
                }
            }
            lastBeans = bean;
        }

        // Each run is filled separately, team 1 runs in the theme colour and team 2 runs in grey.
        for (List<PointF> path : upPathList) {
            onDrawChart(canvas, new Path(), paintUP, path);
        }
        for (List<PointF> path : lowPathList) {
            onDrawChart(canvas, new Path(), paintLow, path);
        }

        if (paintPrgressLine == null) {
            paintPrgressLine = new Paint();
        }
        paintPrgressLine.setStrokeWidth(dp2px(1));
        paintPrgressLine.setFakeBoldText(true);
        data.getMatchStatus();

    }

    /**
     * Builds a closed area. It starts on the centre line under the first point, curves through the
     * remaining points, drops to the centre under the last point and returns along the centre. The
     * first point's own y is never visited. Each pair of control points at i and i + 1 shapes the
     * segment that ends at point i / 2 + 1.
     */
    private void onDrawChart(Canvas canvas, Path path, Paint paint, List<PointF> pathList) {
        if (ListUtils.isEmpty(pathList))
            return;
        PointF firstPoint = pathList.get(0);
        path.moveTo(firstPoint.x, centerHorizontalY);
        List<PointF> listControl = PointCalculateUtil.INSTANCE.calculateControlPoint(pathList);
        if (ListUtils.isEmpty(listControl)) return;
        for (int i = 0; i < pathList.size() * 2; i = i + 2) {
            if (listControl.size() <= i) {
                continue;
            }
            //计算控制点坐标
            PointF control1 = listControl.get(i);
            PointF control2 = listControl.get(i + 1);
            PointF end = pathList.get(i / 2 + 1);
            // Control points above the view top or more than twice the centre's y are flattened to
            // the end point's y, so the curve does not overshoot the band.
            if (control1.y <= 0 || control1.y > centerHorizontalY * 2) {
                control1.y = end.y;
            }
            if (control2.y <= 0 || control2.y > centerHorizontalY * 2) {
                control2.y = end.y;
            }
            path.cubicTo(control1.x, control1.y, control2.x, control2.y, end.x, end.y);
        }
        PointF pointF = pathList.get(pathList.size() - 1);
        // Closes the shape along the centre line so that drawPath fills the area between the curve
        // and the baseline.
        path.lineTo(pointF.x, centerHorizontalY);
        path.lineTo(firstPoint.x, centerHorizontalY);
        //绘制
        canvas.drawPath(path, paint);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        viewWidth = getWidth();
        // startX and endX are only set here, so the grid spacing is recomputed after each layout.
        startX = dp2px(3);
        // Leaves endTimeWidth free on the right for the last label.
        endX = viewWidth - endTimeWidth;
        // The guard avoids a division by zero before setData has set spaceCount.
        if (spaceCount > 1) {
            avgTimeSpace = (endX - startX) / (spaceCount - 1);
        }
    }

    /**
     * @param data 设置数据，完整的数据集合
     */
    public void setData(FootballMatchEventProgress data, LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
        // A null argument keeps the previous data. An empty list replaces the data but keeps the
        // previous scale, labels and played time.
        if (data == null)
            return;
        this.data = data;
        if (data.getList().size() > 0) {
            // Takes the played time from the last event, so the blue part reaches the time of that
            // event.
            matchTimePlayed = data.getList().get(data.getList().size() - 1).getTimePlayed();
            //判断是否是加时

            boolean hasET = false;
            for (int i = 0; i < data.getList().size(); i++) {
                // Any event with one of these status codes switches to the 120-minute scale.
                // Otherwise the scale is reset to 5400 on each pass until a match is found.
                if (data.getList().get(i).getStatusCode() == 20 || data.getList().get(i).getStatusCode() == 21
                        || data.getList().get(i).getStatusCode() == 22 || data.getList().get(i).getStatusCode() == 32
                        || data.getList().get(i).getStatusCode() == 33 || data.getList().get(i).getStatusCode() == 34) {
                    hasET = true;
                    timeWidth = 7200;
                    break;
                }
                timeWidth = 5400;
                if (i == data.getList().size() - 1) {
                    hasET = false;
                }
            }

            hasDQ = false;
            int index = 0;
            for (int i = 0; i < data.getList().size(); i++) {
                // Shootout events are given synthetic times after the end of play: timeWidth + 20
                // + 70 * index. For a regular match that is 5420, 5490, 5560 and so on. The time
                // of each event is overwritten.
                if (data.getList().get(i).getStatusName() != null && data.getList().get(i).getStatusName().equals("点球决胜")) {
                    data.getList().get(i).setTimePlayed(timeWidth + 20 + index * 70);
                    index++;
                    hasDQ = true;
                }

            }
            spaceCount = 7;
            if (hasET) {
                spaceCount = 9;
            }
            if (hasDQ) {
                spaceCount += 1;
                // The extra 900 seconds add one 15-minute column, which holds the rewritten
                // shootout times and the "End" label.
                timeWidth += 900;
            }

            // Pixels per 15 minutes. With endX - startX = 900 and 7 labels, it is 150. A later
            // onLayout recomputes it.
            avgTimeSpace = (endX - startX) / (spaceCount - 1);  // 时间间隔
            invalidate();
        }
    }

}
