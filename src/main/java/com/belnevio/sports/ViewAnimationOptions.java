/*
 * Holds display options for a view animation: a view, drawable, animation, width, height, gravity
 * and button drawables, read through getters. Instances come only from the nested Builder, which
 * sets the view and the drawable. Button drawables are set afterwards through the protected setter
 * by code in the same package.
 */
package com.belnevio.sports;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.Animation;

public class ViewAnimationOptions {
    private int width;
    private int height;
    private ButtonDrawables buttonDrawables;
    private Animation animation;
    private Drawable drawable;
    private View view;
    private int gravity;

    public static class Builder {
        /**
         * The Builder writes into one instance created up front, and build returns that same
         * instance. Calling build twice therefore yields one shared object, and later setter calls
         * still change it.
         */
        private ViewAnimationOptions options;

        public Builder() {
            this.options = new ViewAnimationOptions();
        }

        public Builder setView(View view) {
            this.options.view = view;
            return this;
        }

        public ViewAnimationOptions build() {
            return this.options;
        }

        public Builder setDrawable(Drawable drawable) {
            this.options.drawable = drawable;
            return this;
        }
    }

    /**
     * Private, so instances are made only through Builder.
     */
    private ViewAnimationOptions() {
    }

    protected void setButtonDrawables(ButtonDrawables buttonDrawables) {
        this.buttonDrawables = buttonDrawables;
    }

    public int getGravity() {
        return this.gravity;
    }

    protected ButtonDrawables getButtonDrawables() {
        return this.buttonDrawables;
    }

    public Animation getAnimation() {
        return this.animation;
    }

    public View getView() {
        return this.view;
    }

    public Drawable getDrawable() {
        return this.drawable;
    }

    public int getWidth() {
        return this.width;
    }

    public int getHeight() {
        return this.height;
    }
}
