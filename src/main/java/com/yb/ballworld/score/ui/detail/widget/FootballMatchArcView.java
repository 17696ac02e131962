/*
 * Draws a ring that splits two counts into opposite arcs from the top of the circle, with a title
 * in the middle and the two numbers on either side. Attributes are read once in the constructor.
 * Paints and the arc bounds are then built from those sizes, and applySkin rebuilds them. The
 * setters store the counts and either redraw at once or restart a one-second animator. On each
 * frame the animator stores its value in percentage, which onDraw multiplies into both sweeps. The
 * colour used for each side depends on sportType, on type set through setValuesHL, and on which
 * count is larger.
 */
package com.yb.ballworld.score.ui.detail.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.belnevio.sports.IntUtils;
import com.belnevio.sports.ColorUtils2;
import com.belnevio.sports.Skinnable;
import com.zalmebex.sncomponent.chartlib.view.animation.AngleEvaluator;
import com.yb.ballworld.score.R;

public class FootballMatchArcView extends View implements Skinnable {
    /**
     * In canvas angles 0 points right and positive sweeps turn clockwise, so -90 is the top of the
     * ring, where both arcs start.
     */
    private static final int startAngle = -90;
    /**
     * Bounds of the ring centred on the origin, because onDraw moves the origin to the view centre
     * first; rebuilt in initPainters from mArcRadio.
     */
    private RectF mOval;
    private static final int doubleAngle = 180;
    private int mTitleTextColorsResId = 0;
    private int   mLeftRightTextColorsResId = 0;
    private Paint mArcPaint = new Paint();
    private Paint mTextPaint = new Paint();
    private float mTitleSize;
    private String mTitle = "title";
    private int mLeftColor;
    private int mRightColor;
    private int mTitleColor;
    private int mLeftV = 0;
    /**
     * Stays -1 unless setValuesHL is called; 0, 1 and 2 override the colour of the clockwise arc
     * in the second branch of onDraw.
     */
    private int type=-1;//动画绘画类型
    private int mRightV = 0;
    private int sportType;
    private ValueAnimator anim;
    /**
     * Fraction of the full sweep drawn so far. It starts at 0, so counts set directly through
     * attributes draw no arc until an animation runs or setTitle sets it to 1.
     */
    private float percentage;
    private boolean showValue;
    private float mArcRadio;
    private float mArcWidth;
    /**
     * Moves the ring centre up from the exact middle of the view by this many pixels.
     */
    private float heightOffset;
    /**
     * Scratch rectangle reused to measure the title on every draw so no object is allocated per
     * frame.
     */
    private Rect calRect;

    /**
     * Fixed colour used for the clockwise arc only when type is 2.
     */
    private int mRightDrawColor;

    public FootballMatchArcView(Context context) {
        this(context, null);
    }

    public FootballMatchArcView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FootballMatchArcView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.FootballMatchArcView, defStyleAttr, 0);
        // Attributes must be read before initPainters, which sizes the stroke, text and oval from
        // mArcWidth, mTitleSize and mArcRadio.
        initAttributes(ta);
        ta.recycle();//回收
        // This animator has no update listener, so it never changes percentage; startAnimation
        // replaces it with one that does.
        initAnim();
        initPainters();
    }

    private float dp2px(float dp) {
        // Adds 0.5 as if for rounding but keeps the float; at density 2, 4 dp gives 8.5 px.
        return (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    private int geTitleTextColor() {
        // The stored id is passed through IntUtils.filterLeadingOne before use; when the result is
        // 0, the default skin colour is used.
        mTitleTextColorsResId = IntUtils.filterLeadingOne(mTitleTextColorsResId);
        return mTitleTextColorsResId == 0 ?
                ColorUtils2.getColor(getContext(),R.color.skin_B6BFCE_66FFFFFF) :ColorUtils2.getColor(getContext(),mTitleTextColorsResId);
    }
    private int getLeftRightTextColor() {
        return mLeftRightTextColorsResId == 0 ?
                ColorUtils2.getColor(getContext(),R.color.skin_505B71_CCFFFFFF) :ColorUtils2.getColor(getContext(),mLeftRightTextColorsResId);
    }
    private ValueAnimator initAnim(){
        anim = ValueAnimator.ofObject(new AngleEvaluator(), 0f, 1f);
        anim.setInterpolator(new AccelerateDecelerateInterpolator());
        return anim;
    }
    private float sp2px(float sp) {
        return sp * getResources().getDisplayMetrics().scaledDensity;
    }

    @Override
    public void applySkin() {
        // Both colour ids are filtered again so the following initPainters and later draws resolve
        // them for the current skin.
        mTitleTextColorsResId=IntUtils.filterLeadingOne(mTitleTextColorsResId);
        mLeftRightTextColorsResId=IntUtils.filterLeadingOne(mLeftRightTextColorsResId);
        initPainters();
        // postInvalidate rather than invalidate, so the redraw request also works when called off
        // the UI thread.
        postInvalidate();
    }

    protected void evaluatorData(ValueAnimator animation) {
        // Reads the animator's current value into percentage; the caller then invalidates so
        // onDraw uses it.
        percentage = (float) animation.getAnimatedValue();
    }

    protected void initAttributes(TypedArray ta) {
        String title = ta.getString(R.styleable.FootballMatchArcView_arc_title);
        if (title != null) {
            mTitle = title;
        }
        int textColorInt=R.styleable.FootballMatchArcView_arc_title_color;
        if(ta.hasValue(textColorInt)){
            mTitleTextColorsResId = ta.getResourceId(textColorInt, 0);
        }
        int leftRightTextColorInt=R.styleable.FootballMatchArcView_arc_value_color;
        if(ta.hasValue(leftRightTextColorInt)){
            mLeftRightTextColorsResId = ta.getResourceId(leftRightTextColorInt, 0);
        }
        mTitleSize = ta.getDimension(R.styleable.FootballMatchArcView_arc_title_size,
                sp2px(11));
        mArcRadio = ta.getDimension(R.styleable.FootballMatchArcView_arc_radio,
                dp2px(13));
        mArcWidth = ta.getDimension(R.styleable.FootballMatchArcView_arc_width,
                dp2px(4));
        mLeftColor = ta.getColor(R.styleable.FootballMatchArcView_arc_left_color,
                getResources().getColor(R.color.color_ff4343));
        mRightColor = ta.getColor(R.styleable.FootballMatchArcView_arc_right_color,
                getResources().getColor(R.color.color_647aef));

        mLeftV = ta.getInteger(R.styleable.FootballMatchArcView_arc_left_value,
                0);
        mRightV = ta.getInteger(R.styleable.FootballMatchArcView_arc_right_value,
                0);
        // Defaults to 1; only the value 2 changes behaviour, by swapping which of the left and
        // right colours goes on which arc.
        sportType = ta.getInt(R.styleable.FootballMatchArcView_arc_sport_type,
                1);
        showValue = ta.getBoolean(R.styleable.FootballMatchArcView_arc_show_value,
                true);

        heightOffset = ta.getDimension(R.styleable.FootballMatchArcView_arc_height_offset,
                dp2px(5));
        mRightDrawColor=getResources().getColor(R.color.color_66e58d);
    }

    protected void initPainters() {
        mArcPaint.setColor(Color.BLUE);;
        mArcPaint.setStrokeCap(Paint.Cap.ROUND);
        mArcPaint.setStyle(Paint.Style.STROKE);
        mArcPaint.setStrokeWidth(mArcWidth);
        mArcPaint.setAntiAlias(true);
        mTextPaint.setColor(mTitleTextColorsResId==0? ColorUtils2.getColor(getContext(),R.color.skin_8b8885_66ffffff):ColorUtils2.getColor(getContext(),mTitleTextColorsResId));
        mTextPaint.setStrokeWidth(dp2px(4));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(mTitleSize);
        mTextPaint.setAntiAlias(true);
        // Also resets calRect, so calling this again from applySkin picks up any change to
        // mArcRadio.
        mOval = new RectF(-mArcRadio, -mArcRadio, mArcRadio, mArcRadio);
        calRect = new Rect();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //移动画布
        canvas.translate(getWidth() / 2, getHeight() / 2-heightOffset);
        // A condition that requires both counts to be zero or below selects the empty state: a
        // full grey ring, the title and two zeros.
        mArcPaint.setColor(2==sportType?mRightColor:mLeftColor);
        if (mLeftV <= 0 && mRightV <= 0) {
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            mTextPaint.setColor(geTitleTextColor());
            mTextPaint.setFakeBoldText(false);
            mTextPaint.getTextBounds(mTitle, 0, mTitle.length(), calRect);
            // Despite its name this holds the text height; drawing the baseline at half of it
            // roughly centres the title on the origin.
            int textW = calRect.height();
            canvas.drawText(mTitle, 0, textW / 2, mTextPaint);
            //设置文字
            mTextPaint.setFakeBoldText(true);
            mTextPaint.setColor(getLeftRightTextColor());
            if (showValue){
                mTextPaint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText("0", -(mArcRadio + dp2px(10)), dp2px(6), mTextPaint);
                mTextPaint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText("0", mArcRadio + dp2px(10), dp2px(6), mTextPaint);
            }
            mArcPaint.setColor(ColorUtils2.getColor(getContext(), R.color.skin_ecf7ff_2a303b));
            // The two half-circle sweeps, one clockwise and one counter-clockwise from the top,
            // together close the grey ring.
            canvas.drawArc(mOval, startAngle, doubleAngle, false, mArcPaint);
            canvas.drawArc(mOval, startAngle, -doubleAngle, false, mArcPaint);
        } else {
            //先绘制灰色闭合部分
            float leftSweep = 360 * (mLeftV * 1f / (mLeftV + mRightV));
            // For counts 3 and 1, leftSweep is 360 * 0.75 = 270 and rightSweep is 90; halfway
            // through the animation they draw as 135 and 45.
            float leftsweepAnimation = leftSweep * percentage;
            float rightSweep = 360 - leftSweep;
            float rightSweepAnimation = rightSweep * percentage;
            // When the left count is not smaller and type was never set, the grey part goes
            // clockwise and the coloured left share goes counter-clockwise. The coloured arc is
            // drawn last with round caps so its ends sit over the grey track.
            if(type == -1 && mLeftV>=mRightV) {
                mArcPaint.setColor(ColorUtils2.getColor(getContext(), R.color.skin_ecf7ff_2a303b));
                mArcPaint.setStrokeCap(Paint.Cap.BUTT);
                canvas.drawArc(mOval, startAngle, rightSweepAnimation, false, mArcPaint);
                mArcPaint.setColor(2 == sportType ? mRightColor : mLeftColor);
                mArcPaint.setStrokeCap(Paint.Cap.ROUND);
                canvas.drawArc(mOval, startAngle, -leftsweepAnimation, false, mArcPaint);
            } else {
                mArcPaint.setColor(ColorUtils2.getColor(getContext(), R.color.skin_ecf7ff_2a303b));
                mArcPaint.setStrokeCap(Paint.Cap.BUTT);
                // Otherwise the grey part goes counter-clockwise for the left share, and the
                // coloured right share goes clockwise on top of it.
                canvas.drawArc(mOval, startAngle, -leftsweepAnimation, false, mArcPaint);
                // The default colour comes from sportType; a type of 0, 1 or 2 then replaces it.
                mArcPaint.setColor(2 == sportType ? mLeftColor : mRightColor);
                if(type == 0) {
                    mArcPaint.setColor(mLeftColor);
                }else if (type == 1){
                    mArcPaint.setColor(mRightColor);
                }else if(type == 2){
                    mArcPaint.setColor(mRightDrawColor);
                }
                mArcPaint.setStrokeCap(Paint.Cap.ROUND);
                canvas.drawArc(mOval, startAngle, rightSweepAnimation, false, mArcPaint);
            }
            //绘制字
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            mTextPaint.setColor(geTitleTextColor());
            mTextPaint.setFakeBoldText(false);
            mTextPaint.getTextBounds(mTitle, 0, mTitle.length(), calRect);
            int textW = calRect.height();
            canvas.drawText(mTitle, 0, textW / 2, mTextPaint);
            //设置文字
            mTextPaint.setFakeBoldText(true);
            mTextPaint.setColor(getLeftRightTextColor());
            if (showValue){
                mTextPaint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(String.valueOf(mLeftV), -(mArcRadio + dp2px(10)), dp2px(6), mTextPaint);
                mTextPaint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(String.valueOf(mRightV), mArcRadio + dp2px(10), dp2px(6), mTextPaint);
            }
        }
    }

    /**
     * Zero counts only need a redraw of the empty state; any other pair replays the sweep from
     * zero.
     */
    public void setData(String title, int leftV, int rightV) {
        mTitle = title;
        mLeftV = leftV;
        mRightV = rightV;
        if (leftV == 0 && rightV == 0) {
            invalidate();
        } else {
            startAnimation();
        }

    }

    public void setLeftColor(int color) {
        this.mLeftColor = color;
    }
    public void setRightColor(int color) {
        this.mRightColor = color;
    }

    public void setTitle(String title) {
        mTitle = title;
        // Forces a full sweep so a title-only update draws the arcs at their final size with no
        // animation.
        percentage = 1;
        invalidate();
    }

    public void setValues(int left, int right) {
        mLeftV = left;
        mRightV = right;

        if (left == 0 && right == 0) {
            invalidate();
        } else {
            startAnimation();
        }
    }

    //设置值，并且设置更新那个颜色
    public void setValuesHL(int left, int right, int type) {
        this.type = type;
        mLeftV = left;
        mRightV = right;

        if (left == 0 && right == 0) {
            invalidate();
        } else {
            startAnimation();
        }
    }

    protected void startAnimation() {
        // Cancels the running sweep so two animators never write percentage at once.
        if (anim != null) {
            anim.cancel();
        }
        anim = initAnim();
        if (anim == null) {
            invalidate();
        } else {
            anim.setInterpolator(new AccelerateDecelerateInterpolator());
            // Each frame copies the animated value into percentage and redraws; over 1000 ms the
            // sweeps grow from zero to their full share.
            anim.addUpdateListener(animation -> {
                evaluatorData(animation);
                invalidate();
            });
            anim.setDuration(1000);
            anim.start();
        }
    }
}
