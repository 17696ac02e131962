/*
 * Applies a view's background resource through SkinDrawableLoader. loadAttributes reads
 * android:background from the view's XML attributes, and both it and setBackgroundResId store the
 * id and reapply it. The padding is saved and restored around setting the background, because
 * setting a drawable background can replace the view's padding with the drawable's own.
 */
package com.belnevio.sports;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.view.ViewCompat;

import com.yb.ballworld.baselib.R;

public class SkinBackgroundHelper extends IntUtils {

    private final View view;
    /**
     * 0 means no background; applySkinBackground then leaves the view unchanged.
     */
    private int backgroundResId = 0;

    public SkinBackgroundHelper(View view) {
        this.view = view;
    }

    public void applySkinBackground() {
        // The stored id is first passed through IntUtils.filterLeadingOne, and a result of 0 ends
        // the call.
        backgroundResId = IntUtils.filterLeadingOne(backgroundResId);
        if (backgroundResId == 0) {
            return;
        }
        Drawable backgroundDrawable = SkinDrawableLoader.getDrawable(view.getContext(), backgroundResId);
        // If the loader returns null, the current background is kept.
        if (backgroundDrawable != null) {
            int left = view.getPaddingLeft();
            int top = view.getPaddingTop();
            int right = view.getPaddingRight();
            int bottom = view.getPaddingBottom();
            ViewCompat.setBackground(view, backgroundDrawable);
            view.setPadding(left, top, right, bottom);
        }
    }

    public void loadAttributes(AttributeSet attrs, int defStyleAttr) {
        Context context = view.getContext();
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SkinBackgroundHelper, defStyleAttr, 0);
        try {
            // Without the attribute, the previously stored id is kept and reapplied.
            if (array.hasValue(R.styleable.SkinBackgroundHelper_android_background)) {
                backgroundResId = array.getResourceId(
                        R.styleable.SkinBackgroundHelper_android_background, 0);
            }
        } finally {
            // Recycled in finally so the TypedArray is released even if a read throws.
            array.recycle();
        }
        applySkinBackground();
    }

    public void setBackgroundResId(int resId) {
        backgroundResId = resId;
        applySkinBackground();
    }
}
