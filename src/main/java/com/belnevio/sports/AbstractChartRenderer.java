/*
 * Base for chart renderers that draw value labels, holding the paints, margin and selection state
 * that subclasses reuse. The constructor converts the densities and sets default bold, white,
 * anti-aliased label text. stopZoom then restyles labelPaint and fillPaint from the chart's data
 * and clears the selection, so it must run before labels are drawn with the data's styles.
 * Subclasses set contentRect and call drawLabel, which reads the flags stopZoom stored. Viewport
 * calls are forwarded to the computator taken from the chart, which resetTouch reloads.
 */
package com.belnevio.sports;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;

import lecho.lib.hellocharts.model.SelectedValue;
import lecho.lib.hellocharts.model.Viewport;

public abstract class AbstractChartRenderer implements ChartTouchHandler2 {
    /**
     * Taken from the chart in the constructor and again in resetTouch; every viewport call goes
     * through it.
     */
    protected ViewportRenderer computator;
    protected AppContext2 chart;
    protected float density;
    protected float scaledDensity;
    public int marginDp = 4;
    protected int marginPx;
    protected int padding;

    /**
     * Paint for draw label text.
     */
    protected Paint labelPaint = new Paint();
    /**
     * Paint for draw labels background.
     */
    protected Paint fillPaint = new Paint();
    /**
     * Rect for label content area.
     */
    protected RectF contentRect = new RectF();
    /**
     * Filled by stopZoom after the text size is set, so subclasses can measure label height with
     * the current font.
     */
    protected Paint.FontMetricsInt fontMetrics = new Paint.FontMetricsInt();
    protected boolean drawBackground;
    protected boolean useSeparateColor;
    protected boolean interactive = true;
    /**
     * The only selection object this renderer keeps; setSelectedValue copies into it rather than
     * replacing it, and stopScroll and stopZoom clear it.
     */
    protected SelectedValue selectedValue = new SelectedValue();

    /**
     * Internal buffer used for drawing label chars.
     */
    protected char[] labelChars = new char[64];

    public AbstractChartRenderer(Context context, AppContext2 chart) {
        density = context.getResources().getDisplayMetrics().density;
        scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        this.chart = chart;
        computator = chart.getChartComputator();

        // Converted once from marginDp here, so changing marginDp after construction does not
        // change marginPx or padding.
        marginPx = ColorPalette.dpToPx(density, marginDp);  // Value of labelMargin.
        padding = marginPx;  // Using labelMargin as default value.

        labelPaint.setAntiAlias(true);
        labelPaint.setStyle(Paint.Style.FILL);
        labelPaint.setTextAlign(Paint.Align.LEFT);
        labelPaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        labelPaint.setColor(Color.WHITE);
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void resetTouch() {
        // Re-reads the computator from the chart, replacing the one taken in the constructor.
        computator = this.chart.getChartComputator();
    }

    @Override
    public void setMaxViewport(Viewport maxViewport) {
        if (null != maxViewport) {
            computator.setMaxViewport(maxViewport);
        }
    }

    @Override
    public void stopScroll() {
        selectedValue.clear();
    }

    @Override
    public Viewport getMaxViewport() {
        // Returns the computator's current viewport, not its max viewport.
        return computator.getCurrentViewport();
    }

    @Override
    public boolean isScrollEnabled() {
        // True only while a value is selected.
        return selectedValue.isSet();
    }

    @Override
    public SelectedValue getSelectedValue() {
        return selectedValue;
    }

    @Override
    public void setSelectedValue(SelectedValue selected) {
        selectedValue.set(selected);
    }

    @Override
    public boolean isZoomEnabled() {
        return interactive;
    }

    @Override
    public void stopZoom() {
        PlayerControls data = this.chart.getChartData();

        Typeface typeface = this.chart.getChartData().getTypeface();
        if (null != typeface) {
            labelPaint.setTypeface(typeface);
        }

        labelPaint.setColor(data.getWidth());
        // Text size is data.getStyle() taken as sp and scaled by scaledDensity, so it follows the
        // user's font scale.
        labelPaint.setTextSize(ColorPalette.spToPx(scaledDensity, data.getStyle()));
        labelPaint.getFontMetricsInt(fontMetrics);
        // These flags drive drawLabel: isLoaded turns on the background rectangle, and isEnabled
        // lets each label's bgColor replace the fill color.
        drawBackground = data.isLoaded();
        useSeparateColor = data.isEnabled();
        fillPaint.setColor(data.getHeight());

        selectedValue.clear();
    }

    @Override
    public void setZoomEnabled(boolean isInteractive) {
        this.interactive = isInteractive;
    }

    @Override
    public Viewport getCurrentViewport() {
        // Returns the computator's max viewport.
        return computator.getMaxViewport();
    }

    /**
     * @param labelBuffer Label text.
     * @param startIndex  Start index of the label text in the buffer.
     * @param numChars    Number of label text chars.
     * @param bgColor     Label text background color.
     */
    protected void drawLabel(Canvas canvas, char[] labelBuffer, int startIndex, int numChars, int bgColor) {
        // The text baseline sits at the bottom of contentRect, which the caller must set first.
        // With a background the text is inset by marginPx: left 10, bottom 50 and marginPx 8 give
        // a draw point of (18, 42). Without a background it is drawn at (10, 50).
        float left, top;
        if (drawBackground) {
            if (useSeparateColor) {
                // bgColor overwrites fillPaint's color and stays there until stopZoom sets it
                // again.
                fillPaint.setColor(bgColor);
            }
            canvas.drawRect(contentRect, fillPaint);
            left = contentRect.left + marginPx;
            top = contentRect.bottom - marginPx;
        } else {
            left = contentRect.left;
            top = contentRect.bottom;
        }
        canvas.drawText(labelBuffer, startIndex, numChars, left, top, labelPaint);
    }

    @Override
    public void setCurrentViewport(Viewport newViewport) {
        // A null viewport is ignored, as in setMaxViewport.
        if (newViewport != null) {
            computator.setCurrentViewport(newViewport);
        }

    }
}
