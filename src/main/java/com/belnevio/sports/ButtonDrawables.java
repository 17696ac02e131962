package com.belnevio.sports;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

/**
 * Plain holder for a button's tint list and six drawables: each setter stores the reference as
 * given and each getter returns it, with no copying, checks or other logic.
 */
class ButtonDrawables {
    /**
     * The tint list is only stored alongside the drawables; nothing in this class applies it to
     * them.
     */
    private ColorStateList tintList;
    private Drawable backgroundDrawable;
    private Drawable normalDrawable;
    private Drawable pressedDrawable;
    private Drawable disabledDrawable;
    private Drawable iconDrawable;
    private Drawable checkedDrawable;

    /**
     * The empty constructor leaves every field null, so any getter read before its setter returns
     * null.
     */
    public ButtonDrawables() {
    }

    public Drawable getCheckedDrawable() {
        return checkedDrawable;
    }

    public Drawable getIconDrawable() {
        return iconDrawable;
    }

    protected Drawable getDisabledDrawable() {
        return disabledDrawable;
    }

    protected ColorStateList getTintList() {
        return tintList;
    }

    protected Drawable getBackgroundDrawable() {
        return backgroundDrawable;
    }

    protected Drawable getPressedDrawable() {
        return pressedDrawable;
    }

    protected Drawable getNormalDrawable() {
        return normalDrawable;
    }

    public void setCheckedDrawable(Drawable checkedDrawable) {
        this.checkedDrawable = checkedDrawable;
    }

    public void setIconDrawable(Drawable iconDrawable) {
        this.iconDrawable = iconDrawable;
    }

    protected void setDisabledDrawable(Drawable disabledDrawable) {
        this.disabledDrawable = disabledDrawable;
    }

    protected void setTintList(ColorStateList tintList) {
        this.tintList = tintList;
    }

    protected void setBackgroundDrawable(Drawable backgroundDrawable) {
        this.backgroundDrawable = backgroundDrawable;
    }

    protected void setPressedDrawable(Drawable pressedDrawable) {
        this.pressedDrawable = pressedDrawable;
    }

    protected void setNormalDrawable(Drawable normalDrawable) {
        this.normalDrawable = normalDrawable;
    }
}
