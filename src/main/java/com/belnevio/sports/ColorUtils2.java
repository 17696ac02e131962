package com.belnevio.sports;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.text.TextUtils;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 换肤相关的颜色、图片与文字样式：颜色、图片按当前皮肤取资源；给文字设置皮肤样式时，
 * 先套用样式（字号等）再设置文字颜色。
 */
public final class ColorUtils2 {
    private static final ColorUtils2 INSTANCE = new ColorUtils2();

    /**
     * A skin strategy: where a skin's drawables and colours come from, and the entry name a resource
     * has in the skin (SkinManager.SkinLoader and SkinLoader.LoaderStrategy are ones).
     */
    public interface SkinStrategy {
        Drawable loadDrawable(Context context, String skinName, int resId);

        ColorStateList loadColorStateList(Context context, String skinName, int resId);

        ColorStateList loadTintColor(Context context, String skinName, int resId);

        /** The resource's entry name in the skin; null or "" for the same name. */
        String getSkinResourceName(Context context, String skinName, int resId);
    }

    // the current skin: its resources and package (the app's own when the skin is in the app), its
    // name and strategy; the default skin has none
    private Resources skinResources;
    private String skinPkgName = "";
    private String skinName = "";
    private SkinStrategy strategy;
    private boolean defaultSkin = true;
    private final List<ClearableCache> caches = new ArrayList<>();

    private ColorUtils2() {
    }

    // ---- the current skin ----

    /** A cache of skinned resources, cleared whenever the skin changes. */
    public void addCache(ClearableCache cache) {
        synchronized (caches) {
            if (cache != null && !caches.contains(cache)) {
                caches.add(cache);
            }
        }
    }

    private void clearCaches() {
        List<ClearableCache> copy;
        synchronized (caches) {
            copy = new ArrayList<>(caches);
        }
        for (ClearableCache c : copy) {
            c.clear();
        }
    }

    public boolean isDefaultSkin() {
        return defaultSkin;
    }

    /** Back to the default skin (no strategy). */
    public void reset() {
        reset(null);
    }

    /** Back to the default skin, with a strategy that may still provide resources. */
    public void reset(SkinStrategy strategy) {
        skinResources = AppContext.isReady() ? AppContext.getContext().getResources() : null;
        skinPkgName = AppContext.isReady() ? AppContext.getPackageName() : "";
        skinName = "";
        this.strategy = strategy;
        defaultSkin = true;
        clearCaches();
    }

    /**
     * Uses the skin skinName from resources (of package pkgName; the app's own for skins inside the
     * app). An empty name is the default skin.
     */
    public void setupSkin(Resources resources, String pkgName, String skinName, SkinStrategy strategy) {
        if (resources == null || TextUtils.isEmpty(pkgName) || TextUtils.isEmpty(skinName)) {
            reset(strategy);
            return;
        }
        this.skinResources = resources;
        this.skinPkgName = pkgName;
        this.skinName = skinName;
        this.strategy = strategy;
        this.defaultSkin = false;
        clearCaches();
    }

    public void loadSkin(Resources resources, String pkgName, String skinName, SkinStrategy strategy) {
        setupSkin(resources, pkgName, skinName, strategy);
    }

    public Resources getSkinResources() {
        if (skinResources == null && AppContext.isReady()) {
            return AppContext.getContext().getResources();
        }
        return skinResources;
    }

    public String getSkinName() {
        return skinName;
    }

    /** The id in the skin's resources of the resource resId has in the app; 0 when the skin has none. */
    public int getTargetResId(Context context, int resId) {
        if (defaultSkin || skinResources == null) {
            return 0;
        }
        try {
            String name = strategy != null ? strategy.getSkinResourceName(context, skinName, resId) : null;
            if (TextUtils.isEmpty(name)) {
                name = context.getResources().getResourceEntryName(resId);
            }
            String type = context.getResources().getResourceTypeName(resId);
            return skinResources.getIdentifier(name, type, skinPkgName);
        } catch (Exception e) {
            return 0;
        }
    }

    /** The strategy's drawable for resId in the current skin; null when there is none. */
    public Drawable loadStrategyDrawable(Context context, int resId) {
        SkinStrategy s = strategy;
        return s == null ? null : s.loadDrawable(context, skinName, resId);
    }

    public ColorStateList loadStrategyColorStateList(Context context, int resId) {
        SkinStrategy s = strategy;
        return s == null ? null : s.loadColorStateList(context, skinName, resId);
    }

    /** The colour of colorRes in the current skin (the app's when the skin has no such colour). */
    public int getSkinColor(Context context, int colorRes) {
        ColorStateList list = getSkinColorStateList(context, colorRes);
        return list != null ? list.getDefaultColor() : ContextCompat.getColor(context, colorRes);
    }

    public ColorStateList getSkinColorStateList(Context context, int colorRes) {
        if (!defaultSkin) {
            ColorStateList fromStrategy = loadStrategyColorStateList(context, colorRes);
            if (fromStrategy != null) {
                return fromStrategy;
            }
            int target = getTargetResId(context, colorRes);
            if (target != 0) {
                try {
                    return skinResources.getColorStateList(target, null);
                } catch (Exception ignored) {
                    // not a colour in the skin: the app's
                }
            }
        }
        return ContextCompat.getColorStateList(context, colorRes);
    }

    public Drawable getSkinDrawableOf(Context context, int drawableRes) {
        if (!defaultSkin) {
            Drawable fromStrategy = loadStrategyDrawable(context, drawableRes);
            if (fromStrategy != null) {
                return fromStrategy;
            }
            int target = getTargetResId(context, drawableRes);
            if (target != 0) {
                try {
                    return skinResources.getDrawable(target, null);
                } catch (Exception ignored) {
                    // not a drawable in the skin: the app's
                }
            }
        }
        return ContextCompat.getDrawable(context, drawableRes);
    }

    public static ColorUtils2 getInstance() {
        return INSTANCE;
    }

    /** 取皮肤资源的辅助对象 */
    public static ColorUtils2 getSkinHelper() {
        return INSTANCE;
    }

    // ---- 实例方法：以应用上下文取资源 ----
    public int getColor(int colorRes) {
        return getSkinColor(AppContext.getContext(), colorRes);
    }

    public Drawable getDrawable(int drawableRes) {
        return getSkinDrawableOf(AppContext.getContext(), drawableRes);
    }

    /** 状态栏是否用深色文字：默认（浅色）皮肤下为 true */
    public boolean isStatusBarDarkFont() {
        return !isNightSkin();
    }

    /** 当前是否深色皮肤（设置 switchIconType 为 1） */
    public static boolean isNightSkin() {
        return AppContext.isReady() && PreferenceUtils.getInt("switchIconType", 0) == 1;
    }

    // ---- 静态方法 ----
    public static int getColor(Context context, int colorRes) {
        return INSTANCE.getSkinColor(context, colorRes);
    }

    public static int getColorCompat(Context context, int colorRes) {
        return INSTANCE.getSkinColor(context, colorRes);
    }

    public static int resolveColor(Context context, int colorRes) {
        return INSTANCE.getSkinColor(context, colorRes);
    }

    public static ColorStateList getColorStateList(Context context, int colorRes) {
        return INSTANCE.getSkinColorStateList(context, colorRes);
    }

    public static Drawable getDrawable(Context context, int drawableRes) {
        return INSTANCE.getSkinDrawableOf(context, drawableRes);
    }

    public static Drawable getSkinDrawable(Context context, int drawableRes) {
        return INSTANCE.getSkinDrawableOf(context, drawableRes);
    }

    /**
     * 给文字套用皮肤样式 styleRes，再设置颜色 colorRes（样式里的颜色以 colorRes 为准）。
     */
    @SuppressWarnings("deprecation")
    public static void setTextStyle(TextView textView, int styleRes, int colorRes) {
        if (textView == null) {
            return;
        }
        if (styleRes != 0) {
            if (Build.VERSION.SDK_INT >= 23) {
                textView.setTextAppearance(styleRes);
            } else {
                textView.setTextAppearance(textView.getContext(), styleRes);
            }
        }
        if (colorRes != 0) {
            textView.setTextColor(INSTANCE.getSkinColor(textView.getContext(), colorRes));
        }
    }

    public static void applyTextStyle(TextView textView, int styleRes, int colorRes) {
        setTextStyle(textView, styleRes, colorRes);
    }

    public static void applyTextSkin(TextView textView, int styleRes, int colorRes) {
        setTextStyle(textView, styleRes, colorRes);
    }

    public static void setTextSkin(TextView textView, int styleRes, int colorRes) {
        setTextStyle(textView, styleRes, colorRes);
    }

    public static void setSkinTextColor(TextView textView, int styleRes, int colorRes) {
        setTextStyle(textView, styleRes, colorRes);
    }

    public static void applySkinTextColor(TextView textView, int styleRes, int colorRes) {
        setTextStyle(textView, styleRes, colorRes);
    }

    public static void applySkinTextStyle(TextView textView, int styleRes, int colorRes) {
        setTextStyle(textView, styleRes, colorRes);
    }

    public static void setTextStyleAndColor(TextView textView, int styleRes, int colorRes) {
        setTextStyle(textView, styleRes, colorRes);
    }
}
