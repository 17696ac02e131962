/*
 * SkinLoader for strategy type 2. It sets up skins through ColorUtils2 and builds prefixed
 * resource names, while its drawable and color loaders return null.
 */
package com.belnevio.sports;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

public class DefaultSkinLoader implements SkinManager.SkinLoader {

    @Override
    public Drawable loadDrawable(Context context, String skinPackageName, int resId) {
        return null;
    }

    @Override
    public ColorStateList loadColorStateList(Context context, String skinPackageName, int resId) {
        return null;
    }

    @Override
    public ColorStateList loadTintColor(Context context, String skinPackageName, int resId) {
        return null;
    }

    @Override
    public String loadSkinName(Context context, String name) {
        // Registers this loader as the strategy with ColorUtils2 for the app's own resources and
        // package, then returns the name unchanged so SkinLoadTask treats it as found.
        ColorUtils2.getInstance().setupSkin(context.getResources(), context.getPackageName(), name, this);
        return name;
    }

    @Override
    public String getSkinResourceName(Context context, String skinPackageName, int resId) {
        // Example: skin "night" and a resource whose entry name is "bg_main" give "night_bg_main".
        return skinPackageName + "_" + context.getResources().getResourceEntryName(resId);
    }

    @Override
    public int getType() {
        // Matches the key SkinManager.registerDefaultLoaders uses for this loader.
        return 2;
    }
}
