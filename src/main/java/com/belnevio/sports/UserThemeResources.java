/*
 * Keeps colour and drawable overrides keyed by resource id in one shared instance, and nothing in
 * this class adds entries. The isEmpty checks let a caller skip the lookup entirely.
 */
package com.belnevio.sports;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;

/**
 * 用户自选主题的颜色与图片（按资源 id）；SkinDrawableLoader 先查这里。树里没有设置它们的页面，
 * 所以两张表都是空的，查找落到皮肤包与应用自己的资源。
 */
public final class UserThemeResources {

    private static final UserThemeResources INSTANCE = new UserThemeResources();

    private final SparseArray<ColorStateList> colors = new SparseArray<>();
    private final SparseArray<Drawable> drawables = new SparseArray<>();

    private UserThemeResources() {
    }

    public static UserThemeResources getInstance() {
        return INSTANCE;
    }

    public boolean isColorEmpty() {
        return colors.size() == 0;
    }

    /**
     * SparseArray.get returns null for an id that has no entry, so a caller has to fall back to
     * another source on null.
     */
    public ColorStateList getColorStateList(int resId) {
        return colors.get(resId);
    }

    public boolean isDrawableEmpty() {
        return drawables.size() == 0;
    }

    public Drawable getDrawable(int resId) {
        return drawables.get(resId);
    }
}
