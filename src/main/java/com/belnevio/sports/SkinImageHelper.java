/*
 * Keeps an ImageView's drawable and tint resource ids and applies them through SkinDrawableLoader
 * and ColorUtils2. loadFromAttributes reads the ids from the view's XML attributes and then
 * applies them, and setSrcResId replaces the source and applies again. applySkin prefers srcCompat
 * over src and sets the tint separately.
 */
package com.belnevio.sports;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.core.widget.ImageViewCompat;

import com.yb.ballworld.baselib.R;

public class SkinImageHelper extends IntUtils {
    private final ImageView imageView;

    /**
     * Each id uses 0 for none and passes through IntUtils.filterLeadingOne before use.
     */
    private int srcResId = 0;
    private int srcCompatResId = 0;
    private int tintResId = 0;

    public SkinImageHelper(ImageView imageView) {
        this.imageView = imageView;
    }


    public void applySkin() {
        // The filtered id is stored back, so later calls filter the stored result again; a result
        // of 0 applies nothing.
        srcCompatResId = IntUtils.filterLeadingOne(srcCompatResId);
        // src is read and filtered only when srcCompat is 0; a null drawable leaves the current
        // image in place.
        if (srcCompatResId != 0) {
            Drawable drawable = SkinDrawableLoader.getDrawable(imageView.getContext(), srcCompatResId);
            if (drawable != null) {
                imageView.setImageDrawable(drawable);
            }
        }else {
            srcResId = IntUtils.filterLeadingOne(srcResId);
            if (srcResId!=0){
                Drawable drawable = SkinDrawableLoader.getDrawable(imageView.getContext(), srcResId);
                if (drawable!=null){
                    imageView.setImageDrawable(drawable);
                }
            }
        }

        tintResId = IntUtils.filterLeadingOne(tintResId);
        // The tint is only ever set here: a 0 tint id leaves any existing tint list untouched.
        if (tintResId!=0){
            ColorStateList colorStateList = ColorUtils2.getColorStateList(imageView.getContext(), tintResId);
            ImageViewCompat.setImageTintList(imageView, colorStateList);
        }

    }
    /**
     * Load the resId from the attribute of xml.
     */
    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {

        TypedArray a = null;
        try {
            a = imageView.getContext().obtainStyledAttributes(attrs,
                    R.styleable.SkinCompatImageView, defStyleAttr, 0);
            // Each lookup yields 0 when the attribute is absent.
            srcResId = a.getResourceId(R.styleable.SkinCompatImageView_android_src, 0);
            srcCompatResId = a.getResourceId(R.styleable.SkinCompatImageView_srcCompat, 0);
            tintResId = a.getResourceId(R.styleable.SkinCompatImageView_tint, 0);
            // The app tint attribute takes precedence; android:tint is read only when that gives
            // 0.
            if (tintResId == 0){
                tintResId = a.getResourceId(R.styleable.SkinCompatImageView_android_tint, 0);
            }
        }finally {
            // The finally block recycles the TypedArray even when a lookup throws, and the null
            // check covers obtainStyledAttributes failing before assignment.
            if (a!=null) {
                a.recycle();
            }
        }

        // Runs after recycling, using only the stored ids.
        applySkin();
    }

    /**
     * 设置 src 资源并清空 srcCompat 资源
     *
     * @param resId resId
     */
    public void setSrcResId(int resId) {
        this.srcResId = resId;
        // Clearing srcCompat is needed because applySkin would otherwise keep showing the
        // srcCompat drawable instead of the new src.
        this.srcCompatResId = 0;
        applySkin();
    }
}
