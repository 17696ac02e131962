/*
 * Wraps one private SharedPreferences file at a time. switchConfigFile selects the file and
 * records its name, and every later read and write targets it. Until a file is selected, reads
 * return empty strings, writes do nothing and clearAll returns false.
 */
package com.belnevio.sports;

import android.content.SharedPreferences;

public class SharedPrefsStore {

    protected SharedPreferences prefs;

    protected String namespace = "";

    /**
     * 换到名为 name 的配置文件（应用的一个 SharedPreferences 文件），之后的读写都落在它上面。
     */
    public void switchConfigFile(String name) {
        // An empty name or a missing app context leaves the current file and namespace unchanged.
        if (android.text.TextUtils.isEmpty(name) || AppContext.getContext() == null) {
            return;
        }
        prefs = AppContext.getContext().getSharedPreferences(name, android.content.Context.MODE_PRIVATE);
        namespace = name;
    }

    /** 当前配置文件里是否已有配置项。 */
    public boolean hasConfigFile() {
        return prefs != null && !prefs.getAll().isEmpty();
    }

    public boolean clearAll() {
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.clear();

            // commit writes synchronously and reports success, and clearAll passes that result
            // back.
            return editor.commit();
        }
        return false;
    }

    public String getNamespace() {
        return namespace;
    }

    public String getString(String key) {
        return prefs != null ? prefs.getString(key, "") : "";
    }

    public void putString(String key, String value) {
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(key, value);
            // commit is used rather than apply, so the value is stored when putString returns.
            editor.commit();
        }
    }
}
