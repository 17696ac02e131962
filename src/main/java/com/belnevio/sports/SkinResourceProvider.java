/*
 * Skin loading strategy of type 1 that works from the app's own resources. loadSkinName passes the
 * app's resources, package name and skin key to ColorUtils2, with this object as the strategy, and
 * returns the key unchanged. The drawable and colour-list methods all return null.
 * getSkinResourceName builds the name of a skinned resource by appending the skin name to the
 * resource's entry name.
 */
package com.belnevio.sports;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

public class SkinResourceProvider implements SkinLoader.LoaderStrategy {

    @Override
    public String loadSkinName(Context context, String prefKey) {
        ColorUtils2.getInstance().loadSkin(context.getResources(), context.getPackageName(), prefKey, this);
        return prefKey;
    }

    @Override
    public Drawable loadDrawable(Context context, String packageName, int id) {
        return null;
    }

    @Override
    public ColorStateList loadColorStateList(Context context, String packageName, int id) {
        return null;
    }

    @Override
    public ColorStateList loadTintColor(Context context, String packageName, int id) {
        return null;
    }

    @Override
    public int getType() {
        return 1;
    }

    @Override
    public String getSkinResourceName(Context context, String skinName, int id) {
        // Example: the resource entry name bg_card with skin night gives bg_card_night.
        return context.getResources().getResourceEntryName(id) + "_" + skinName;
    }
}
