/*
 * Lazily created singleton that resolves a drawable id through a chain of skin sources, returning
 * the first hit and falling back to AppCompatResources. With AppCompat vector support from
 * resources turned on, a non-default skin is tried first through VectorDrawableLoader; with it
 * off, the skin package is tried last through its mapped resource id. Between these come user
 * theme colours as a solid ColorDrawable, then user theme drawables, then the ColorUtils2 strategy
 * drawable.
 */
package com.belnevio.sports;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.content.res.AppCompatResources;

/**
 * 皮肤资源加载器，提供Drawable的加载
 */
public class SkinDrawableLoader implements ClearableCache {

    private static SkinDrawableLoader instance;

    public static SkinDrawableLoader getInstance() {
        if (instance == null) {
            synchronized (SkinDrawableLoader.class) {
                if (instance == null) {
                    instance = new SkinDrawableLoader();
                }
            }
        }
        return instance;
    }

    public static Drawable getDrawable(Context context, int ressId) {
        return getInstance().loadDrawable(context, ressId);
    }

    /**
     * 标题栏按资源 id 设图片时用的 id：应用自己的 id（setImageResource 只认应用的资源；
     * 皮肤包里的图片由 getDrawable 取）。
     */
    public static int getDrawableResId(Context context, int resId) {
        return resId;
    }

    private SkinDrawableLoader() {
        // Registering in the constructor makes ColorUtils2 hold the single instance as a
        // ClearableCache; clear here only empties VectorDrawableLoader's cache.
        ColorUtils2.getInstance().addCache(this);
    }

    @Override
    public void clear() {
        VectorDrawableLoader.getInstance().clearCache();
    }

    /**
     * 通过id，加载Drawable
     */
    private Drawable loadDrawable(Context context, int ressId) {
        Drawable drawable;
        if (AppCompatDelegate.isCompatVectorFromResourcesEnabled()) {
            if (!ColorUtils2.getInstance().isDefaultSkin()) {
                //获取插件资源
                try {
                    drawable = VectorDrawableLoader.getInstance().loadDrawable(context, ressId);
                        // Whatever the skin loader returns is used, even null; only an exception
                        // falls through to the theme lookups below.
                        return drawable;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Theme colours come before theme drawables, so an id present in both yields a plain
            // ColorDrawable.
            if (!UserThemeResources.getInstance().isColorEmpty()) {
                // 获取颜色资源
                ColorStateList xmlColorStateList = UserThemeResources.getInstance().getColorStateList(ressId);
                if (xmlColorStateList != null) {
                    // Only the default colour is kept, so a state list becomes one flat colour.
                    return new ColorDrawable(xmlColorStateList.getDefaultColor());
                }
            }

            if (!UserThemeResources.getInstance().isDrawableEmpty()) {
                drawable = UserThemeResources.getInstance().getDrawable(ressId);
                if (drawable != null) {
                    return drawable;
                }
            }

            // In this branch the strategy drawable is the last source before the app's own
            // resources.
            drawable = ColorUtils2.getInstance().loadStrategyDrawable(context, ressId);
            if (drawable != null) {
                return drawable;
            }

            return AppCompatResources.getDrawable(context, ressId);
        } else {
            if (!UserThemeResources.getInstance().isColorEmpty()) {
                // 获取颜色资源
                ColorStateList xmlColorStateList = UserThemeResources.getInstance().getColorStateList(ressId);
                if (xmlColorStateList != null) {
                    return new ColorDrawable(xmlColorStateList.getDefaultColor());
                }
            }

            if (!UserThemeResources.getInstance().isDrawableEmpty()) {
                drawable = UserThemeResources.getInstance().getDrawable(ressId);
                if (drawable != null) {
                    return drawable;
                }
            }

            drawable = ColorUtils2.getInstance().loadStrategyDrawable(context, ressId);
            if (drawable != null) {
                return drawable;
            }

            // Without vector support, the skin package is checked only after every theme source
            // has missed.
            if (!ColorUtils2.getInstance().isDefaultSkin()) {
                //获取插件资源
                int resId = ColorUtils2.getInstance().getTargetResId(context, ressId);
                // A zero id from getTargetResId falls through to the app's own drawable.
                if (resId != 0) {
                    drawable = ColorUtils2.getInstance().getSkinResources().getDrawable(resId);
                    return drawable;
                }
            }

            return AppCompatResources.getDrawable(context, ressId);
        }
    }
}
