/*
 * Process-wide holder for skin preferences kept in the private SharedPreferences file "meta-data".
 * init must run before getInstance, which returns null until then. Setters only stage values on
 * one shared Editor and return this for chaining; getters read the preferences, so staged values
 * show up only after applyChanges.
 */
package com.belnevio.sports;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public class SkinSettings {

    private static SkinSettings instance;

    public static SkinSettings getInstance() {
        return instance;
    }

    public static void init(Context context) {
        // Double-checked creation: only the first init builds the instance, and later calls with
        // other contexts are ignored.
        if (instance == null) {
            synchronized (SkinSettings.class) {
                if (instance == null) {
                    // Keeping the application context stops the singleton from holding on to an
                    // Activity.
                    instance = new SkinSettings(context.getApplicationContext());
                }
            }
        }
    }

    private final Context context;
    private final SharedPreferences preferences;
    /**
     * One editor is reused by every setter, so staged edits accumulate until applyChanges.
     */
    private final SharedPreferences.Editor editor;

    private SkinSettings(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences("meta-data", Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    public void applyChanges() {
        // apply updates the in-memory preferences at once and writes to disk in the background,
        // without reporting success.
        editor.apply();
    }

    public String getSkinName() {
        return preferences.getString("skins-name", "");
    }

    public int getSkinStrategy() {
        // Returns -1 when no strategy has been saved.
        return preferences.getInt("skins-strategy", -1);
    }

    public String getUserThemeJson() {
        return preferences.getString("skins-user-theme-json", "");
    }

    public boolean isSkinNameEmpty() {
        return TextUtils.isEmpty(getSkinName());
    }

    public SkinSettings setSkinName(String name) {
        editor.putString("skins-name", name);
        return this;
    }
    public SkinSettings setSkinStrategy(int strategy) {
        editor.putInt("skins-strategy", strategy);
        return this;
    }

}
