/*
 * Draws a match timeline for one football match: a horizontal bar split into two 45‑minute halves
 * by a small central gap marked "H", with host events drawn above the bar and guest events below
 * it. setScoreEvent stores the elapsed seconds and the event lists, then asks for a redraw. onDraw
 * paints in a fixed order: first the grey bar, its tick marks and a gradient fill for the minutes
 * already played; then the white gap and its "H" label; then the event icons, so the icons sit on
 * top. The gap position, the two half lengths and the minute‑to‑x mapping are recomputed the same
 * way in each drawing method from the width, the padding and the timeline margins.
 */
package com.yb.ballworld.score.ui.match.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.belnevio.sports.DensityUtils;
import com.belnevio.sports.ResUtils;
import com.belnevio.sports.ColorUtils2;
import com.belnevio.sports.SkinSupportable;
import com.zalmebex.sncomponent.loglib.Logan;
import com.yb.ballworld.baselib.data.match.MatchEventBean;
import com.yb.ballworld.score.R;

/**
 * 写一个自定义的view
 */
public class ScoreListEventView extends View implements SkinSupportable {
    /**
     * Event ids matched against EventBean.eventId in drawIcon; each id selects one icon bitmap,
     * and an id not listed here draws nothing.
     */
    public static final int GOAL_EVENT = 9;
    public static final int POINT_GOAL_EVENT = 8;
    public static final int OWN_GOAL_EVENT = 99;
    public static final int CORNER_GOAL_EVENT = 30;
    public static final int YELLOW_CARD_EVENT = 18;
    public static final int RED_CARD_EVENT = 22;
    public static final int TOW_YELLOW_CARD_EVENT = 21;
    public static final int SUBSTITUTION_EVENT = 23;
    public static final int IN_JURY = 34;
    public static final int REN_YI = 26;
    public static final int LOST_POINT_GOAL_EVENT = 40;//点球未进
    private Paint paintTimeScale = new Paint();//时间刻度
    private Paint paintDefaultTimeScale = new Paint();//还没到时间的刻度
    private Paint paintHalf = new Paint();//不到时间的背景色
    private Paint paintScoreView = new Paint();//分数的画笔
    private Paint paintFirstTimeBg = new Paint();//第一节背景色
    private Paint paintSecondTimeBg = new Paint();//第二节背景色
    /**
     * Draws the single "H" label; its text size also fixes realTextWidth and realTextHeight, which
     * drawText uses for centering.
     */
    private TextPaint paintMidText = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private Paint paintImage = new Paint();//图片画笔

    /**
     * Source of the host and guest event lists; while it is null (the state after init), only the
     * timeline and label are drawn.
     */
    private MatchEventBean matchEventBean;


    private float scoreViewWidth = 0;//比分
    private float scoreViewHeight = 40;
    private float imageHeight = 14;
    private float timeScaleWith = 1;//时间刻度的宽度
    private float timeScaleHeight = 6;//时间刻度的高度
    private float leftPadding = 9;//左边距
    private float rightPadding = 9;//右边距
    /**
     * 文字大小
     */
    private float midTextSize = 10;
    private int midTextColor = 0;
    /**
     * 中间文字宽度
     */
    private float textWidth = 0;
    /**
     * 中间文字高度
     */
    private float textHeight = 0;
    /**
     * 取真实值为了居中
     */
    private float realTextWidth = 0;
    /**
     * 取真实值
     */
    private float realTextHeight = 0;


    /**
     * 时间线的背景色
     */
    private int timeBgColor = 0;
    /**
     * 第一节节次的颜色
     */
    private int firstHalfStartColor = 0;
    private int firstHalfEndColor = 0;
    /**
     * 第二节节次的颜色
     */
    private int secondHalfStartColor = 0;
    private int secondHalfEndColor = 0;
    /**
     * 从第一节开始的刻度的颜色
     */
    private int timeScaleColor = 0;
    /**
     * 时间刻度默认颜色
     */
    private int timeScaleDefaultColor = 0;
    /**
     * logo图片的大小
     */
    private int logoWidth;
    private int logoHeight;
    private Bitmap hostLogo;
    private Bitmap awayLogo;

    /**
     * Decoded once in initPaint and drawn at their decoded pixel size; any entry left null is
     * skipped by drawBitmap.
     */
    private Bitmap bitmapScore = null;//进球图片
    private Bitmap bitmapYellow = null;//黄牌图片
    private Bitmap bitmapRed = null;//红牌图片
    private Bitmap bitmapTowYellow = null;//两张黄牌图片
    private Bitmap bitmapSubstitution = null;//换人图片
    private Bitmap bitmapRenyiq = null;
    private Bitmap bitmapInjury = null;//伤停
    private Bitmap bitmapLost = null;//失点
    private Bitmap bitmapPoint = null;//点球产生的进球
    private Bitmap bitmapOwn = null;//乌龙球产生的进球
    private Bitmap bitmapCorner = null;//角球产生的进球


    /**
     * Elapsed match time in seconds; drawTimeLine rounds it up to whole minutes and caps it at 90
     * for the played fill.
     */
    private long timePlayed = 0;//已经播放过的时间 单位秒

    /**
     * Thickness of the bar in pixels (6dp); it also sets how far below the bar the guest icons
     * start.
     */
    private int timeLineHeight = 0;

    /**
     * Horizontal insets of the bar inside the padding; together with logoWidth they define where
     * every x position starts and ends.
     */
    private int timeLineLeftMagin = 0;

    private int timeLineRightMagin = 0;

    /**
     * Each constructor routes to init, so every instance gets the same attribute reads, paints and
     * bitmaps.
     */
    public ScoreListEventView(Context context) {
        super(context);
        init(null);
    }

    public ScoreListEventView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public ScoreListEventView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public ScoreListEventView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }

    /**
     * Reads the styled attributes, then sets the fixed dp sizes, and only then builds the paints.
     * This order matters because initPaint copies the colors, the stroke width and the text size
     * read here.
     */
    private void init(AttributeSet attrs) {

        //得到属性的值
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ScoreListEventView);
        this.timeScaleWith = typedArray.getDimension(R.styleable.ScoreListEventView_score_time_view_timeScaleWidth, 1);//时间刻度的宽度
        this.timeScaleHeight = typedArray.getDimension(R.styleable.ScoreListEventView_score_time_view_timeScaleHeight, 6);//时间刻度的高度
        // getDimension returns default values as raw pixels, not dp; this textWidth is replaced by
        // 12dp further down before any drawing uses it.
        this.textWidth = typedArray.getDimension(R.styleable.ScoreListEventView_score_time_view_textWidth, 24);
        this.leftPadding = typedArray.getDimension(R.styleable.ScoreListEventView_score_time_view_paddingLeft, 9);
        this.rightPadding = typedArray.getDimension(R.styleable.ScoreListEventView_score_time_view_paddingRight, 9);
        this.imageHeight = typedArray.getDimension(R.styleable.ScoreListEventView_score_time_view_imageHeight, 14);

        // The pixel size read here is what paintMidText gets in initPaint, so it decides how big
        // the "H" is and how it is centered.
        this.midTextSize = typedArray.getDimensionPixelSize(R.styleable.ScoreListEventView_score_time_view_midFieldTextSize, 10);
        this.midTextColor = typedArray.getColor(R.styleable.ScoreListEventView_score_time_view_midFieldTextColor, ResUtils.getColor(R.color.color_FF81562D));
        this.timeBgColor = typedArray.getColor(R.styleable.ScoreListEventView_score_time_view_timeBgColor, ResUtils.getColor(R.color.color_FFF2F2F2));
        this.firstHalfStartColor = typedArray.getColor(R.styleable.ScoreListEventView_score_time_view_firstHalfStartBgColor, ResUtils.getColor(R.color.color_FFFCE69E));
        this.firstHalfEndColor = typedArray.getColor(R.styleable.ScoreListEventView_score_time_view_firstHalfEndBgColor, ResUtils.getColor(R.color.color_FFEBC173));
        this.secondHalfStartColor = typedArray.getColor(R.styleable.ScoreListEventView_score_time_view_secondHalfStartBgColor, ResUtils.getColor(R.color.color_FFFCE69E));
        this.secondHalfEndColor = typedArray.getColor(R.styleable.ScoreListEventView_score_time_view_secondHalfEndBgColor, ResUtils.getColor(R.color.color_FFEBC173));
        this.timeScaleDefaultColor = typedArray.getColor(R.styleable.ScoreListEventView_score_time_view_timeScaleColor, ResUtils.getColor(R.color.color_ffffff));
        this.timeScaleColor = typedArray.getColor(R.styleable.ScoreListEventView_score_time_view_timeScaleColor, ResUtils.getColor(R.color.white));
        typedArray.recycle();


        // All three are converted from dp once here; a density change after construction is not
        // reflected.
        this.timeLineHeight = DensityUtils.dp2px(6.0F);
        timeLineLeftMagin = DensityUtils.dp2px(8f);
        timeLineRightMagin = DensityUtils.dp2px(8f);

        // With logoWidth 0 the bar starts right after the left padding plus margin. logoHeight
        // (16dp) pushes the bar down from the top padding and leaves a band above it for host
        // icons.
        this.logoWidth = 0;
        DensityUtils.dp2px(16.0F);
        this.logoHeight = DensityUtils.dp2px(16.0F);

        // From here on the central gap is 12dp wide in every drawing method, whatever the
        // attribute said.
        this.textWidth = DensityUtils.dp2px(12);
        this.textHeight = DensityUtils.dp2px(12);
        this.timeScaleWith = DensityUtils.dp2px(1);//转换成时间刻度的宽度
        initPaint();
        initData();
    }


    /**
     * Clears any event data so that the first draw shows only the bare timeline.
     */
    private void initData() {
        this.matchEventBean = null;
    }


    /**
     * Decodes every icon bitmap and configures the reusable paints. BitmapFactory.decodeResource
     * returns null for a resource it cannot decode as a bitmap, which drawBitmap tolerates.
     */
    private void initPaint() {

        bitmapScore = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_jq);
        bitmapYellow = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_huangpaizhibo);
        bitmapCorner = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_jiaoq);
        bitmapLost = BitmapFactory.decodeResource(getResources(), R.drawable.ic_football_goal_diss);
        bitmapOwn = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_wlq);
        bitmapPoint = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_dq);
        bitmapRed = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_hongpaizhibo);
        bitmapTowYellow = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_lianghuang);
        bitmapSubstitution = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_huanren);
        bitmapRenyiq = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_renyiq);
        bitmapInjury = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_shangting);
        //分数的画笔
        paintScoreView.setColor(ResUtils.getColor(R.color.white));
        paintScoreView.setAntiAlias(true);
        paintScoreView.setStyle(Paint.Style.FILL);
        //时间刻度的画笔
        paintTimeScale.setColor(timeScaleColor);
        paintTimeScale.setStrokeWidth(timeScaleWith);
        paintTimeScale.setAntiAlias(true);
        paintTimeScale.setStyle(Paint.Style.FILL);
        //不到时间的刻度
        paintDefaultTimeScale.setColor(timeScaleDefaultColor);
        paintDefaultTimeScale.setStrokeWidth(timeScaleWith);
        paintDefaultTimeScale.setAntiAlias(true);
        paintDefaultTimeScale.setStyle(Paint.Style.FILL);

        //半场不到时间点的画笔
        paintHalf.setColor(timeBgColor);
        paintHalf.setAntiAlias(true);
        paintHalf.setStyle(Paint.Style.FILL);
        //播放到第一节的画笔
        paintFirstTimeBg.setAntiAlias(true);
        paintFirstTimeBg.setStyle(Paint.Style.FILL);
        //播放到第二节的画笔
        paintSecondTimeBg.setAntiAlias(true);
        paintSecondTimeBg.setStyle(Paint.Style.FILL);
        //中间文字的画笔

        paintMidText.setTextSize(midTextSize);
        paintMidText.setColor(midTextColor);
        paintMidText.setAntiAlias(true);
        paintMidText.setStyle(Paint.Style.FILL);
        //测量真实文字的宽度
        realTextWidth = paintMidText.measureText("H");
        realTextHeight = getFontHeight(paintMidText);

        //图片
        paintImage.setAntiAlias(true);

    }

    /**
     * 创建字体高度
     *
     * @param paint 画笔
     * @return 返回文字高度
     */
    float getFontHeight(Paint paint) {
        // ascent() is negative and descent() positive, so this is the ascent height minus the
        // descent, taken as a positive number. drawText adds it to the bar top to place the text
        // baseline.
        return Math.abs(paint.ascent() + paint.descent());
    }


    /**
     * 自定义view中重写onDraw方法绘制view的内容。
     *
     * @param canvas
     */
    @Override
    protected void onDraw(Canvas canvas) {
        // Order matters: the timeline must come first so that the white gap, the label and then
        // the icons are painted over it.
        super.onDraw(canvas);
        //绘制时间线
        drawTimeLine(canvas);
        //绘制文字
        drawText(canvas);
        drawImage(canvas);
    }

    /**
     * 绘制图片
     *
     * @param canvas
     */
    private void drawImage(Canvas canvas) {
        // The host events and the guest events use the same x mapping: minutes 0–45 span the left
        // half, and minutes 45–90 span the right half after the gap. Events past minute 90 are not
        // drawn.
        if (canvas == null) return;

        float left = getPaddingLeft() + logoWidth + timeLineLeftMagin;
        float top = getPaddingTop() + logoHeight;
        // Despite its name, this is the length of the bar, not a coordinate. With width 300, zero
        // padding and density 1, it is 300−8−8 = 284.
        float right = (getWidth() - left - getPaddingRight() - timeLineRightMagin);
        if (matchEventBean != null) {
            if (matchEventBean.hostEvents != null) {
                for (int i = 0; i < matchEventBean.hostEvents.size(); i++) {
                    MatchEventBean.EventBean eventBean = matchEventBean.hostEvents.get(i);
                    // Seconds are rounded up to whole minutes, so 61s gives minute 2 and 0s gives
                    // minute 0.
                    float min = (float) Math.ceil(eventBean.time * 1.0f / 60);
                    Logan.d("ScoreListEvent", "hostEvents--->eventBean=" + eventBean + ", minute=" + min);
                    float currentLeftH = left;
                    float topStart = getPaddingTop();
                    // Host icons start 1dp below the top padding, in the band that logoHeight
                    // reserves above the bar.
                    topStart += DensityUtils.dp2px(1);
                    // First half: x = left + min/45 × half. With length 284 and gap 12, half =
                    // 136; minute 30 gives 8 + 90.7 = 98.7.
                    if (min <= 45) {
                        float thisLine = right - textWidth;
                        thisLine = thisLine / 2;
                        currentLeftH = left + ((min / 45) * (thisLine));
                        drawIcon(canvas, eventBean.eventId, currentLeftH, topStart);
                    } else if (min <= 90) {
                        float currentLeft = left;
                        float centerStart = (right - textWidth)/2;
                        // Second half starts after the left half and the gap. Minute 60 gives 8 +
                        // 136 + 12 + 15/45×136 ≈ 201.3.
                        currentLeftH =currentLeft+centerStart+textWidth + (min - 45) / 45 * ((right - textWidth)/2);
                        drawIcon(canvas, eventBean.eventId, currentLeftH, topStart);
                    }
                }
            }
            if (matchEventBean.guestEvents != null) {
                for (int i = 0; i < matchEventBean.guestEvents.size(); i++) {
                    MatchEventBean.EventBean eventBean = matchEventBean.guestEvents.get(i);
                    float min = (float) Math.ceil(eventBean.time * 1.0f / 60);
                    Logan.d("ScoreListEvent", "guestEvents--->eventBean=" + eventBean + ", minute=" + min);
                    float currentLeftH = left;
                    // Guest icons start 4dp below the bottom of the bar, mirroring the host icons
                    // above it.
                    float topStart = top + this.timeLineHeight;
                    topStart += DensityUtils.dp2px(4);
                    if (min <= 45) {
                        float thisLine = (right - textWidth) / 2;
                        currentLeftH = left + (min / 45) * (thisLine);
                        drawIcon(canvas, eventBean.eventId, currentLeftH, topStart);
                    } else if (min <= 90) {
                        float currentLeft = left;
                        float centerStart = (right - textWidth)/2;
                        currentLeftH =currentLeft+ centerStart+textWidth + (min - 45) / 45 * ((right - textWidth)/2) ;
                        drawIcon(canvas, eventBean.eventId, currentLeftH, topStart);
                    }
                }
            }
        }
    }


    /**
     * 画时间线
     *
     * @param canvas
     */
    private void drawTimeLine(Canvas canvas) {
        // Paints the grey background halves and eight white ticks per half (one every 5 minutes),
        // then the gradient over the played part, then staggered white ticks over the played part.
        // The gradient hides the first ticks there, so they have to be redrawn after it.
        if (canvas == null) return;
        //H的开始点
        float left = getPaddingLeft() + logoWidth + timeLineLeftMagin;
        float top = getPaddingTop() + logoHeight;
        // The right edge of the left half is the bar's midpoint minus half the gap. In the 300px
        // example that is 142 + 8 − 6 = 144.
        float right = (getWidth() - left - getPaddingRight() - timeLineRightMagin) / 2 + left - textWidth / 2;
        float bottom = getPaddingTop() + logoHeight + this.timeLineHeight;
        RectF rectF = new RectF(left, top, right, bottom);
        // A fixed light grey is set on every draw, replacing the timeBgColor set in initPaint.
        paintHalf.setColor(Color.parseColor("#eeeeee"));
        canvas.drawRect(rectF, paintHalf);
        // Moves past the gap: 144 + 12 = 156 is where the right half begins.
        left = left + textWidth + (right - left);
        RectF rectFR = new RectF(left, getPaddingTop() + logoHeight, getWidth() - getPaddingRight() - timeLineRightMagin, getPaddingTop() + logoHeight + this.timeLineHeight);
        canvas.drawRect(rectFR, paintHalf);


        float startX = getPaddingLeft() + logoWidth + timeLineLeftMagin;
        float stopX = (getWidth() - startX - getPaddingRight() - timeLineRightMagin);
        float startY = getPaddingTop() + logoHeight;
        // Each half is cut into 9 segments of 5 minutes: (284−12)/2/9 ≈ 15.1px.
        float itemWidth = (stopX - textWidth) / 2 / 9;


        paintDefaultTimeScale.setColor(Color.parseColor("#ffffff"));
        // dp2px returns an int, so the division truncates before ceil; at density 1 the width is 0
        // and the line is vertical.
        float timeDefaultScaleWidth = (float) Math.ceil(DensityUtils.dp2px(1) / 2);//时间刻度的宽度
        // i runs from 1 to 8, so the ends of each half get no tick.
        for (int i = 1; i < 9; i++) {
            float firstEvent = startX + i * itemWidth;
            canvas.drawLine(firstEvent, startY, firstEvent + timeDefaultScaleWidth, startY + timeLineHeight, paintDefaultTimeScale);
        }

        float secondItemWidth = startX + (stopX - textWidth) / 2 + textWidth;
        for (int i = 1; i < 9; i++) {
            float firstEvent = secondItemWidth + i * itemWidth;
            canvas.drawLine(firstEvent, startY, firstEvent + timeDefaultScaleWidth, startY + timeLineHeight, paintDefaultTimeScale);
        }

        // The cap keeps the fill inside the right half. Stoppage time beyond 90 minutes shows as a
        // full bar.
        long min = (long) Math.ceil(timePlayed * 1.0f / 60);
        if (min > 90) {
            min = 90;
        }
        //第一节的渐变显示
        float firstLastX = 0;
        Path firstLinePath = new Path();
        Paint timePaint = new Paint();
        timePaint.setAntiAlias(true);
        timePaint.setStyle(Paint.Style.FILL);
        LinearGradient linearGradient = null;
        // Past 45 minutes the fill spans the whole left half, the gap, and part of the right half.
        // Scaling by min/90 over both halves plus textWidth yields the same x as the icon mapping:
        // minute 60 gives 272×0.667 + 12 + 8 ≈ 201.3.
        if (min > 45) {
            top = getPaddingTop() + logoHeight;
            left = getPaddingLeft() + logoWidth + timeLineLeftMagin;
            float firstLastDefault = (getWidth() - left - getPaddingRight() - timeLineRightMagin) - textWidth;
            firstLinePath.moveTo(left, top);
            firstLastX = firstLastDefault * (min / 90f) + textWidth + left;
            firstLinePath.lineTo(firstLastX, top);
            firstLinePath.lineTo(firstLastX, top + (timeLineHeight));
            firstLinePath.lineTo(left, top + (timeLineHeight));
            firstLinePath.close();
            linearGradient = getLinearGradient(left, top, firstLastX, top + timeLineHeight);
            timePaint.setShader(linearGradient);
        } else if (min <= 45) {
            top = getPaddingTop() + logoHeight;
            left = getPaddingLeft() + logoWidth + timeLineLeftMagin;
            float firstLastDefault = (getWidth() - left - getPaddingRight() - timeLineRightMagin);
            firstLastDefault = (firstLastDefault - textWidth) / 2;
            firstLinePath.moveTo(left, top);
            firstLastX = firstLastDefault * (min / 45f) + left;
            firstLinePath.lineTo(firstLastX, top);
            firstLinePath.lineTo(firstLastX, top + (timeLineHeight));
            firstLinePath.lineTo(left, top + (timeLineHeight));
            firstLinePath.close();
            linearGradient = getLinearGradient(left, top, firstLastX, top + timeLineHeight);
            timePaint.setShader(linearGradient);
        }

        canvas.drawPath(firstLinePath, timePaint);


        float startX1 = getPaddingLeft() + logoWidth + timeLineLeftMagin;
        float stopX1 = (getWidth() - startX1 - getPaddingRight() - timeLineRightMagin);
        float startY1 = getPaddingTop() + logoHeight;
        float scaleHeight1 = timeLineHeight;
        float itemWidth1 = (stopX1 - textWidth) / 2 / 9;

        //纵向时间分割
        paintDefaultTimeScale.setColor(Color.parseColor("#ffffff"));
        float scaleWidth = (float) Math.ceil(DensityUtils.dp2px(1) / 2);//时间刻度的宽度
        float indexWidth = 0;
        int max  = 9;
        //上半场
        if (min <= 45) {
            // Only the ticks already passed are redrawn. Minute 23 gives ceil(4.6) = 5, so ticks
            // 1–4 (at 5, 10, 15 and 20 minutes) are drawn.
            max = (int) Math.ceil(min / 5f);
        }
        for (int i = 1; i < max; i++) {
            indexWidth = startX1 + i * itemWidth1;
            float indexWidthStop = indexWidth + scaleWidth;
            float topH = startY1;
            float bottomH = startY1 + scaleHeight1;
            // Even ticks run from the bar top down 4dp; odd ticks run from 2dp below the top to
            // the bar bottom, giving the alternating pattern.
            if (i % 2 == 0) {
                //向下
                bottomH = startY1 + DensityUtils.dp2px(4);
            } else {
                topH = startY1 + DensityUtils.dp2px(2);
                bottomH = topH + scaleHeight1;
                bottomH = bottomH - DensityUtils.dp2px(2);
            }
            canvas.drawLine(indexWidth, topH, indexWidthStop, bottomH, paintDefaultTimeScale);
        }
        //下半场
        int min2 = (int) Math.ceil((min - 45) / 5f);
        if(min2 > 9) min2 =9;

        float itemPointInit  = startX1 + (stopX1 - textWidth) / 2 + textWidth;
        for (int i = 1; i <min2; i++) {
            indexWidth = itemPointInit + i * itemWidth1;
            float indexWidthStop = indexWidth + scaleWidth;
            float topH = startY1;
            float bottomH = startY1 + scaleHeight1;
            if (i % 2 == 0) {
                //向下
                bottomH = startY1 + DensityUtils.dp2px(4);
            } else {
                topH = startY1 + DensityUtils.dp2px(2);
                bottomH = topH + scaleHeight1;
                bottomH = bottomH - DensityUtils.dp2px(2);
            }
            canvas.drawLine(indexWidth, topH, indexWidthStop, bottomH, paintDefaultTimeScale);
        }

    }

    //设置渐变效果的LinearGradient
    private LinearGradient getLinearGradient(float stratX, float startY, float stopX, float stopY) {
        int colors1 = ColorUtils2.getColor(getContext(), R.color.color_skin_match_line_start);
        int colors2 = ColorUtils2.getColor(getContext(), R.color.color_skin_match_line_end);

        // The "end" color is placed at the left edge and the "start" color at the played edge,
        // clamped beyond them.
        return new LinearGradient(stratX, startY, stopX, stopY, colors2, colors1, Shader.TileMode.CLAMP);
    }

    /**
     * 绘制文字
     *
     * @param canvas
     */

    private void drawText(Canvas canvas) {
        // Whitens the gap between the halves and centers "H" horizontally on the bar's midpoint;
        // it runs after drawTimeLine so the gap covers any fill that crosses it.
        if (canvas == null) return;
        float left = getPaddingLeft() + logoWidth + timeLineLeftMagin;
        float textWidthStart = left + (getWidth() - left - getPaddingRight() - timeLineRightMagin - textWidth) / 2;
        float top = getPaddingTop() + logoHeight;
        float right = textWidthStart + textWidth;
        float bottom = getPaddingTop() + logoHeight + timeLineHeight;
        // Same span as the gap in drawTimeLine: from 144 to 156 in the 300px example.
        RectF rectF = new RectF(textWidthStart, top, right, bottom);
        Paint paint = new Paint();
        paint.setColor(Color.parseColor("#ffffff"));
        canvas.drawRect(rectF,paint);
        float textY = getPaddingTop() + logoHeight + realTextHeight;
        //文字的X中间轴
        float textX = 0;
        float xZoneStart = getPaddingLeft() + logoWidth + timeLineLeftMagin;
        float xZoneStop = getWidth() - getPaddingRight() - timeLineRightMagin;
        float zoon = xZoneStop - xZoneStart;
        // Midpoint 150 minus half the glyph width centers the glyph over the gap.
        textX = (zoon) / 2 + xZoneStart - realTextWidth / 2;


        canvas.drawText("H", textX, textY, paintMidText);
    }

    /**
     * 对图片进行缩放
     *
     * @param bitmap       原始图片
     * @param scaleToWidth 要缩放到的宽度
     * @param scaleHeight  要缩放到的高度
     * @return 返回新图片
     */
    private Bitmap scaleBitmap(Bitmap bitmap, float scaleToWidth, float scaleHeight) {
        // Scales by the larger of the two ratios on both axes, so the aspect ratio is kept and the
        // result covers the requested box. A 20×10 bitmap asked for 14×14 uses 1.4 and becomes
        // 28×14.
        int bitmapHeight = bitmap.getHeight();
        int bitmapWidth = bitmap.getWidth();

        float wS = scaleToWidth / bitmapWidth;
        float sS = scaleHeight / bitmapHeight;
        Matrix matrix = new Matrix();
        if (wS > sS) {
            matrix.postScale(wS, wS);
        } else if (sS > wS) {
            matrix.postScale(sS, sS);
        } else {
            matrix.postScale(wS, sS);
        }

        return Bitmap.createBitmap(bitmap, 0, 0, bitmapWidth, bitmapHeight, matrix, true);
    }

    /**
     * Shifts the icon 4dp left of its minute position. The ids are distinct constants, so at most
     * one bitmap is drawn per event.
     */
    private void drawIcon(Canvas canvas, int eventId, float startXIcon, float startYH) {
        float startFX = startXIcon - DensityUtils.dp2px(4f);
        // Only a negative x is clamped, for example a minute‑0 icon with no left padding or
        // margin. It is moved to 2dp so that it stays inside the view.
        if (startFX < 0) {
            startFX = DensityUtils.dp2px(2f);
        }
        if (eventId == GOAL_EVENT) { //9 进球 jq.png
            drawBitmap(canvas, bitmapScore, startFX, startYH);
        }
        if (eventId == CORNER_GOAL_EVENT) { //30 角球
            drawBitmap(canvas, bitmapCorner, startFX, startYH);
        }
        if (eventId == LOST_POINT_GOAL_EVENT) { //40 点球未进
            drawBitmap(canvas, bitmapLost, startFX, startYH);
        }

        if (eventId == OWN_GOAL_EVENT) { //99 乌龙
            drawBitmap(canvas, bitmapOwn, startFX, startYH);
        }

        if (eventId == POINT_GOAL_EVENT) { //8 点球产生的进球
            drawBitmap(canvas, bitmapPoint, startFX, startYH);
        }

        if (eventId == RED_CARD_EVENT) { //22 红牌
            drawBitmap(canvas, bitmapRed, startFX, startYH);
        }

        if (eventId == YELLOW_CARD_EVENT) { //18 黄牌
            drawBitmap(canvas, bitmapYellow, startFX, startYH);
        }

        if (eventId == TOW_YELLOW_CARD_EVENT) { //21 两张黄牌
            drawBitmap(canvas, bitmapTowYellow, startFX, startYH);
        }

        if (eventId == SUBSTITUTION_EVENT) { //23 换人
            drawBitmap(canvas, bitmapSubstitution, startFX, startYH);
        }

        if (eventId == IN_JURY) { //34 伤停
            drawBitmap(canvas, bitmapInjury, startFX, startYH);
        }

        if (eventId == REN_YI) { //26
            drawBitmap(canvas, bitmapRenyiq, startFX, startYH);
        }
    }

    //绘制单个图片
    private void drawBitmap(Canvas canvas, Bitmap bitmap, float startXIcon, float startYH) {
        // Skips icons whose resource did not decode, instead of passing null to Canvas.
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, startXIcon, startYH, paintImage);
        }
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Size comes only from the measure specs, so layout must give enough height for the host
        // band, the bar and the guest icons.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void applySkin() {

        // Redraw so the gradient picks up the current skin colors.
        invalidate();
    }


    /**
     * 设置客队logo
     *
     * @param awayLogo
     */
    public void setAwayLogo(Bitmap awayLogo) {
        // A null logo is replaced by the team placeholder. No redraw is requested here.
        if (awayLogo == null) {
            awayLogo = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.common_placeholder_team);
        }
        this.awayLogo = awayLogo;
    }

    /**
     * 设置主队logo
     *
     * @param hostLogo
     */
    public void setHostLogo(Bitmap hostLogo) {
        if (hostLogo == null) {
            hostLogo = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.common_placeholder_team);
        }
        this.hostLogo = hostLogo;
    }

    /**
     * Replaces both the elapsed seconds and the events in one step. postInvalidate lets this be
     * called off the UI thread; a null bean clears the icons.
     */
    public void setScoreEvent(long time, MatchEventBean matchEventBean) {
        this.timePlayed = time;
        this.matchEventBean = matchEventBean;
        postInvalidate();
    }

}
