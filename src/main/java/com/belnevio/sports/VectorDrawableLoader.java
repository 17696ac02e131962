/*
 * Loads drawables by resource id. When ColorUtils2 maps the id to a skin id, the drawable comes
 * from the skin resources; otherwise it comes from the app's own resources. Each result's
 * ConstantState is cached under the original id, and later loads build fresh drawables from it.
 * clearCache uses the same lock to empty the cache.
 */
package com.belnevio.sports;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;

import androidx.appcompat.content.res.AppCompatResources;

/**
 * 换肤时的矢量图加载：从皮肤包里取同名资源（皮肤包没有时用应用自己的），按资源 id 缓存，
 * 换肤（clearCache）时清空。
 */
public final class VectorDrawableLoader {

    private static final VectorDrawableLoader INSTANCE = new VectorDrawableLoader();

    private final SparseArray<Drawable.ConstantState> cache = new SparseArray<>();

    private VectorDrawableLoader() {
    }

    public static VectorDrawableLoader getInstance() {
        return INSTANCE;
    }

    public Drawable loadDrawable(Context context, int resId) {
        synchronized (cache) {
            Drawable.ConstantState cached = cache.get(resId);
            if (cached != null) {
                // newDrawable gives each caller its own instance that shares the cached state.
                return cached.newDrawable();
            }
        }
        Drawable drawable;
        int target = ColorUtils2.getInstance().getTargetResId(context, resId);
        // A target of zero falls back to the app's resource for the original id.
        if (target != 0) {
            drawable = ColorUtils2.getInstance().getSkinResources().getDrawable(target, context.getTheme());
        } else {
            drawable = AppCompatResources.getDrawable(context, resId);
        }
        // A drawable without a ConstantState is still returned but is not cached, so it is loaded
        // again on the next call.
        if (drawable != null && drawable.getConstantState() != null) {
            synchronized (cache) {
                cache.put(resId, drawable.getConstantState());
            }
        }
        return drawable;
    }

    public void clearCache() {
        synchronized (cache) {
            cache.clear();
        }
    }
}
