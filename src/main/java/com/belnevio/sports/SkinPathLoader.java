/*
 * Subclasses only supply resolve; loadSkinName turns that path into Resources through SkinManager
 * and registers them with ColorUtils2, while the per-resource load methods all return null.
 */
package com.belnevio.sports;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import java.io.File;

/**
 * 从本地皮肤包（apk 文件）加载皮肤的策略：resolve 给出皮肤包的路径，读出包里的资源与包名后交给 ColorUtils2；
 * 包不存在或读不出时返回 null（加载失败）。
 */
public abstract class SkinPathLoader implements SkinManager.SkinLoader {

    /** 皮肤名对应的皮肤包路径 */
    protected abstract String resolve(Context context, String name);

    @Override
    public String loadSkinName(Context context, String name) {
        String path = resolve(context, name);
        // A null or empty path, or one that is not an existing regular file, fails the load before
        // any resources are read.
        if (TextUtils.isEmpty(path) || !new File(path).isFile()) {
            return null;
        }
        SkinManager manager = SkinManager.getInstance();
        Resources resources = manager.loadResourcesFromApk(path);
        if (resources == null) {
            return null;
        }
        // The package name comes from the apk at the same path; the skin name passed in is
        // returned on success.
        ColorUtils2.getInstance().loadSkin(resources, manager.getPackageNameOf(path), name, this);
        return name;
    }

    @Override
    public Drawable loadDrawable(Context context, String skinName, int resId) {
        return null;
    }

    @Override
    public ColorStateList loadColorStateList(Context context, String skinName, int resId) {
        return null;
    }

    @Override
    public ColorStateList loadTintColor(Context context, String skinName, int resId) {
        return null;
    }

    /** 皮肤包里同名的资源 */
    @Override
    public String getSkinResourceName(Context context, String skinName, int resId) {
        // The entry name of resId in the app's own resources; an id missing there makes
        // getResourceEntryName throw Resources.NotFoundException.
        return context.getResources().getResourceEntryName(resId);
    }
}
