/*
 * Draws one comparison row straight onto the Canvas with no child views: the left figure at the
 * left padding, the right figure at the right padding, the label centred, and below them two grey
 * tracks that meet at the centre with a small gap. Each coloured bar starts at the centre and
 * grows outwards by the track length times its team's share of the two non-negative values added
 * together. setData replaces the Model and asks for a redraw; onMeasure takes its height from one
 * text line, the gap and the bar, and its width from the parent.
 */
package com.yb.ballworld.score.component.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * One statistic of two teams side by side: the label in the middle, each team's figure at its
 * end, and under them two bars growing outwards from the centre, each as long as its team's share
 * of the total (both empty when the total is 0). The larger side is drawn in its strong colour.
 */
public class ComparedView extends View {

    /** What one row shows: texts and the values the bars are measured from. */
    public static class Model {
        public String middleText;
        public String leftText;
        public float leftValue;
        public String rightText;
        public float rightValue;
    }

    private static final int LEFT_COLOR = 0xFF2F84FF;
    private static final int RIGHT_COLOR = 0xFFF26161;
    /**
     * 0x66 is 102 of 255, so the trailing side's bar keeps its hue at about 40% opacity.
     */
    private static final int WEAK_ALPHA = 0x66;
    private static final int TRACK_COLOR = 0xFFEEF0F4;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /**
     * These three lengths are converted to pixels once, in the constructor.
     */
    private final float barHeight;
    private final float gap;
    private final float centreGap;
    /**
     * Never null: it starts as an empty Model and setData swaps a null argument for a new empty
     * one.
     */
    private Model model = new Model();

    public ComparedView(Context context) {
        this(context, null);
    }

    public ComparedView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ComparedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textPaint.setTextSize(sp(13));
        textPaint.setColor(0xFF333333);
        textPaint.setFakeBoldText(true);
        labelPaint.setTextSize(sp(12));
        labelPaint.setColor(0xFF999999);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        barHeight = dp(6);
        gap = dp(6);
        centreGap = dp(2);
        int pad = (int) dp(16);
        setPadding(pad, (int) dp(8), pad, (int) dp(8));
    }

    public void setData(Model model) {
        this.model = model == null ? new Model() : model;
        invalidate();
    }

    /**
     * Returns the very object being drawn; changing its fields does not redraw until invalidate is
     * called.
     */
    public Model getData() {
        return model;
    }

    /** The share of the left team, 0..1; 0 for both sides when there is nothing to compare. */
    public float getLeftShare() {
        // Negative values count as 0. With left 3 and right 1 the total is 4, giving 0.75 and
        // 0.25; when both are 0 or negative, both shares are 0 and no bar is filled.
        float total = Math.max(0, model.leftValue) + Math.max(0, model.rightValue);
        return total <= 0 ? 0 : Math.max(0, model.leftValue) / total;
    }

    public float getRightShare() {
        float total = Math.max(0, model.leftValue) + Math.max(0, model.rightValue);
        return total <= 0 ? 0 : Math.max(0, model.rightValue) / total;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Height is top padding + one line of the figure font + gap + bar + bottom padding;
        // resolveSize lets an exact or at-most height from the parent override it.
        int h = (int) (getPaddingTop() + (fm.descent - fm.ascent) + gap + barHeight + getPaddingBottom());
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float centre = (left + right) / 2f;
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // ascent is negative, so subtracting it puts the top of the text right at the top padding.
        float baseline = getPaddingTop() - fm.ascent;

        // textPaint's alignment is switched between the two figures, while the label uses
        // labelPaint, which is fixed to CENTER.
        textPaint.setTextAlign(Paint.Align.LEFT);
        canvas.drawText(text(model.leftText), left, baseline, textPaint);
        textPaint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(text(model.rightText), right, baseline, textPaint);
        canvas.drawText(text(model.middleText), centre, baseline, labelPaint);

        float top = baseline + fm.descent + gap;
        // Length of one track, from the left padding to centreGap short of the centre; both sides
        // use it.
        float half = centre - left - centreGap;
        float radius = barHeight / 2f;
        barPaint.setColor(TRACK_COLOR);
        rect.set(left, top, centre - centreGap, top + barHeight);
        canvas.drawRoundRect(rect, radius, radius, barPaint);
        rect.set(centre + centreGap, top, right, top + barHeight);
        canvas.drawRoundRect(rect, radius, radius, barPaint);

        // Ties count as a lead for both sides: 5 vs 5 draws both bars in full colour, 2 vs 5 fades
        // only the left bar, 5 vs 2 fades only the right bar.
        boolean leftLeads = model.leftValue >= model.rightValue;
        // Measured back from the centre: with a 100px track and a 0.75 share the bar is 75px long
        // and ends centreGap short of the centre.
        float l = half * getLeftShare();
        // A zero length is skipped, so no rounded dot is drawn for an empty side.
        if (l > 0) {
            barPaint.setColor(leftLeads ? LEFT_COLOR : withAlpha(LEFT_COLOR));
            rect.set(centre - centreGap - l, top, centre - centreGap, top + barHeight);
            canvas.drawRoundRect(rect, radius, radius, barPaint);
        }
        float r = half * getRightShare();
        if (r > 0) {
            barPaint.setColor(!leftLeads || model.leftValue == model.rightValue ? RIGHT_COLOR : withAlpha(RIGHT_COLOR));
            rect.set(centre + centreGap, top, centre + centreGap + r, top + barHeight);
            canvas.drawRoundRect(rect, radius, radius, barPaint);
        }
    }

    /**
     * Turns null into "", so drawText is never handed null.
     */
    private static String text(String s) {
        return TextUtils.isEmpty(s) ? "" : s;
    }

    /**
     * Keeps the colour's RGB and replaces only its alpha.
     */
    private static int withAlpha(int color) {
        return Color.argb(WEAK_ALPHA, Color.red(color), Color.green(color), Color.blue(color));
    }

    private float dp(float v) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    private float sp(float v) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, v, getResources().getDisplayMetrics());
    }
}
