/*
 * Holds text styling for a tab and exposes it through the PlayerControls accessors. The state is
 * four AxisSettings slots, a typeface, an alignment, a size, a bold flag, a visibility flag and a
 * color. Setters change the fields, and each accessor returns one stored field unchanged.
 */
package com.belnevio.sports;

import android.graphics.Typeface;

public abstract class BaseTabStyle implements PlayerControls {
    protected AxisSettings titleFont;
    protected AxisSettings subtitleFont;
    protected AxisSettings bodyFont;
    protected AxisSettings iconFont;
    protected Typeface typeface;
    protected int textAlignment;
    protected int textSizeSp;
    protected boolean boldEnabled;
    protected boolean visible;
    protected int color;

    public BaseTabStyle() {
        // Alignment is -1 until setTextAlignment is called, and getWidth returns this value.
        this.textAlignment = -1;
        this.textSizeSp = 12;
        this.boldEnabled = true;
        this.visible = true;
        // The color is resolved once at construction and no setter here changes it.
        this.color = ColorPalette.resolve(ColorPalette.DEFAULT);
    }

    /**
     * iconFont has no setter in this class, so it stays null unless a subclass assigns it.
     */
    @Override
    public AxisSettings getPrimaryPath() {
        return this.iconFont;
    }

    @Override
    public boolean isEnabled() {
        return this.visible;
    }

    /**
     * Returns the stored alignment, not a measured width: -1 by default.
     */
    @Override
    public int getWidth() {
        return this.textAlignment;
    }

    @Override
    public AxisSettings getSecondaryPath() {
        return this.titleFont;
    }

    /**
     * Returns the resolved color field.
     */
    @Override
    public int getHeight() {
        return this.color;
    }

    @Override
    public AxisSettings getTertiaryPath() {
        return this.bodyFont;
    }

    @Override
    public AxisSettings getQuaternaryPath() {
        return this.subtitleFont;
    }

    @Override
    public Typeface getTypeface() {
        return this.typeface;
    }

    /**
     * Returns the text size in sp, 12 by default.
     */
    @Override
    public int getStyle() {
        return this.textSizeSp;
    }

    /**
     * Returns the bold flag, which is true by default.
     */
    @Override
    public boolean isLoaded() {
        return this.boldEnabled;
    }

    public void setTitleFont(AxisSettings axisSettings) {
        this.titleFont = axisSettings;
    }

    public void setSubtitleFont(AxisSettings axisSettings) {
        this.subtitleFont = axisSettings;
    }

    public void setBoldEnabled(boolean z) {
        this.boldEnabled = z;
    }

    public void setTextSize(int i) {
        this.textSizeSp = i;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }

    public void setTextAlignment(int i) {
        this.textAlignment = i;
    }
}
