/*
 * A title bar that keeps the resource ids of its colors and images and resolves them again
 * whenever a skin is applied. The constructor reads the ids from the CommonTitleBar styleable and
 * applies them once. It then creates a background helper that loads its own attributes. applySkin
 * reapplies the stored ids and asks the helper to reapply the background, while
 * setBackgroundResource passes each new id to the helper so later skin changes reuse it.
 */
package com.github.zalsabex.flycotablayout.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;

import com.belnevio.sports.IntUtils;
import com.belnevio.sports.ColorUtils2;
import com.belnevio.sports.SkinBackgroundHelper;
import com.belnevio.sports.SkinDrawableLoader;
import com.yb.ballworld.baselib.R;
import com.yb.ballworld.common.widget.CommonTitleBar;

/**
 * 支持换肤的标题
 */

public class SkinCommonTitleBar extends CommonTitleBar {
    /**
     * Null until the three-argument constructor assigns it, so both overrides check it and do only
     * their other work before then.
     */
    private SkinBackgroundHelper skinViewHelper;
    /**
     * These fields hold resource ids, not resolved colors or drawables; 0 means the attribute was
     * absent, and the matching setter is then skipped.
     */
    private int backgroundColorRes = 0;
    private int statusBarColorRes = 0;
    private int centerTextColorRes = 0;
    private int rightTextColorRes = 0;
    private int leftImageRes = 0;
    private int rightImageRes = 0;

    public SkinCommonTitleBar(Context context) {
        this(context, null);
    }

    public SkinCommonTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SkinCommonTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs before the helper is created, so this first pass sets only the stored colors and
        // images, not the helper's background.
        readStyledAttributes(context,attrs);
        skinViewHelper = new SkinBackgroundHelper(this);
        skinViewHelper.loadAttributes(attrs, defStyleAttr);
    }

    /**
     * Each non-zero id is resolved with the current context at call time and passed to the
     * superclass setter; a zero id leaves that part of the bar as it is.
     */
    private void applyResources() {
        if (backgroundColorRes != 0) {
            setBackgroundColor(ColorUtils2.getColor(getContext(),backgroundColorRes));
        }
        if (statusBarColorRes != 0) {
            setBackgroundColor(ColorUtils2.getColor(getContext(),statusBarColorRes));
        }
        if (centerTextColorRes != 0) {
            setCenterTextColor(ColorUtils2.getColor(getContext(),centerTextColorRes));
        }
        if (rightTextColorRes != 0) {
            setRightTextColor(ColorUtils2.getColor(getContext(),rightTextColorRes));
        }

        if (leftImageRes!=0){
            setLeftImageResource(SkinDrawableLoader.getDrawableResId(getContext(),leftImageRes));
        }

        if (rightImageRes!=0){
            setRightImageResource(SkinDrawableLoader.getDrawableResId(getContext(),rightImageRes));
        }

    }

    /**
     * Load all attributes from the XML file
     */
    private void readStyledAttributes(Context context, AttributeSet set) {
        TypedArray a = null;
        try {
            // getResourceId returns the given default 0 when an attribute is missing, which later
            // turns into a skipped setter.
            a = context.obtainStyledAttributes(set, R.styleable.CommonTitleBar);
            backgroundColorRes = IntUtils.checkResourceId(backgroundColorRes = a.getResourceId(R.styleable.CommonTitleBar_titleBarColor, 0));
            statusBarColorRes = IntUtils.checkResourceId(statusBarColorRes = a.getResourceId(R.styleable.CommonTitleBar_statusBarColor, 0));
            centerTextColorRes = IntUtils.checkResourceId(centerTextColorRes = a.getResourceId(R.styleable.CommonTitleBar_centerTextColor, 0));
            rightTextColorRes = IntUtils.checkResourceId(rightTextColorRes = a.getResourceId(R.styleable.CommonTitleBar_rightTextColor, 0));
            leftImageRes = IntUtils.checkResourceId(leftImageRes = a.getResourceId(R.styleable.CommonTitleBar_leftImageResource, 0));
            rightImageRes = IntUtils.checkResourceId(rightImageRes = a.getResourceId(R.styleable.CommonTitleBar_rightImageResource, 0));
        } finally {
            // Recycling happens in finally, so the array is released even if a read throws; a
            // stays null if obtainStyledAttributes itself fails.
            if (a != null) {
                a.recycle();
            }
        }
        applyResources();
    }

    @Override
    public void applySkin() {
        // The stored ids are applied first, then the helper's background if the helper exists.
        applyResources();

        if (skinViewHelper != null) {
            skinViewHelper.applySkinBackground();
        }

    }
    @Override
    public void setBackgroundResource(@DrawableRes int resid) {
        // The superclass applies the resource first, and the helper then records the id so the
        // next applySkin can reapply it.
        super.setBackgroundResource(resid);
        if (skinViewHelper != null) {
            skinViewHelper.setBackgroundResId(resid);
        }
    }
}
