/*
 * SkinManager.SkinLoader that supplies nothing: drawable and color lookups return null, name
 * lookups return empty strings and the type is -1. Callers must cope with null from every resource
 * method.
 */
package com.belnevio.sports;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

public class NullSkinProvider implements SkinManager.SkinLoader {

    @Override
    public Drawable loadDrawable(Context context, String skinName, int resId) {
        return null;
    }

    @Override
    public int getType() {
        return -1;
    }

    @Override
    public String loadSkinName(Context context, String skinName) {
        return "";
    }

    @Override
    public String getSkinResourceName(Context context, String skinName, int resId) {
        return "";
    }

    @Override
    public ColorStateList loadColorStateList(Context context, String skinName, int resId) {
        return null;
    }

    @Override
    public ColorStateList loadTintColor(Context context, String skinName, int resId) {
        return null;
    }
}
