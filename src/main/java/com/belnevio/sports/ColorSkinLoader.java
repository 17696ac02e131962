/*
 * Used as the skin loader for type 0 and registered with ColorUtils2 when a skin name is loaded.
 * Colours are looked up by name in the app's own package; returning null tells callers to use
 * their fallback.
 */
package com.belnevio.sports;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

/**
 * 策略 0：只换颜色的皮肤。颜色取应用自己的资源里名为“原名_皮肤名”的颜色（如 skin_bg 换成 skin_bg_night），
 * 没有时用原色；图片不换。
 */
public class ColorSkinLoader implements SkinManager.SkinLoader {

    @Override
    public Drawable loadDrawable(Context context, String skinName, int resId) {
        // Null means this strategy supplies no drawables, so callers use their own fallback.
        return null;
    }

    @Override
    public ColorStateList loadColorStateList(Context context, String skinName, int resId) {
        Resources res = context.getResources();
        // Only colour resources are mapped; other types return null.
        if (!"color".equals(res.getResourceTypeName(resId))) {
            return null;
        }
        int target = res.getIdentifier(getSkinResourceName(context, skinName, resId), "color", context.getPackageName());
        // getIdentifier gives 0 when no colour of that name exists, which becomes null.
        return target == 0 ? null : res.getColorStateList(target);
    }

    @Override
    public ColorStateList loadTintColor(Context context, String skinName, int resId) {
        // Tints follow the same name-based colour lookup.
        return loadColorStateList(context, skinName, resId);
    }

    @Override
    public String loadSkinName(Context context, String name) {
        // Points ColorUtils2 at the app's own resources with this loader; an empty name makes it
        // fall back to the default skin.
        ColorUtils2.getInstance().setupSkin(context.getResources(), context.getPackageName(), name, this);
        return name;
    }

    @Override
    public String getSkinResourceName(Context context, String skinName, int resId) {
        return context.getResources().getResourceEntryName(resId) + "_" + skinName;
    }

    @Override
    public int getType() {
        // Strategy id 0, matching this loader's type.
        return 0;
    }
}
