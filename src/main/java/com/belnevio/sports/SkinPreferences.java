/*
 * Lazily created singleton over a private SharedPreferences file. Setters write into one shared
 * Editor and return this for chaining; nothing is saved until applyChanges, which saves
 * asynchronously, and the getters do not see staged values before then.
 */
package com.belnevio.sports;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * 当前皮肤的记录：皮肤名与加载策略（-1 为没有皮肤）。set 方法可连写，applyChanges 时保存。
 */
public final class SkinPreferences {
    private static final String FILE_NAME = "meta-data";
    private static final String KEY_SKIN_NAME = "skin-name";
    private static final String KEY_SKIN_STRATEGY = "skin-strategy";

    private static volatile SkinPreferences instance;
    private final SharedPreferences prefs;
    /**
     * One Editor for the object's whole lifetime, so edits staged by different callers are applied
     * together.
     */
    private final SharedPreferences.Editor editor;

    private SkinPreferences(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    public static void init(Context context) {
        // Double-checked locking on the volatile instance; only the first context passed counts,
        // and only its application context is used.
        if (instance == null) {
            synchronized (SkinPreferences.class) {
                if (instance == null) {
                    instance = new SkinPreferences(context);
                }
            }
        }
    }

    /** init 之前按应用上下文建立。 */
    public static SkinPreferences getInstance() {
        if (instance == null) {
            init(AppContext.getContext());
        }
        return instance;
    }

    public SkinPreferences setSkinName(String skinName) {
        editor.putString(KEY_SKIN_NAME, skinName);
        return this;
    }

    public String getSkinName() {
        // An unsaved name reads as the empty string, so isSkinNameEmpty is then true.
        return prefs.getString(KEY_SKIN_NAME, "");
    }

    public boolean isSkinNameEmpty() {
        return TextUtils.isEmpty(getSkinName());
    }

    public SkinPreferences setSkinStrategy(int strategy) {
        editor.putInt(KEY_SKIN_STRATEGY, strategy);
        return this;
    }

    public int getSkinStrategy() {
        return prefs.getInt(KEY_SKIN_STRATEGY, -1);
    }

    public void applyChanges() {
        editor.apply();
    }
}
