package com.belnevio.sports;

import android.content.SharedPreferences;

public class SharedPrefsStore {

    /**
     * May be null. Every method then does nothing and returns "" or false.
     */
    protected SharedPreferences prefs;

    protected String namespace = "";

    public boolean clearAll() {
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.clear();

            // commit writes synchronously and returns whether the write succeeded.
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
            // Synchronous write. Its result is not returned to the caller.
            editor.commit();
        }
    }
}
