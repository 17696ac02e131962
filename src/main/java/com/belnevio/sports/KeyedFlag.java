/*
 * Pairs a string key with an optional enabled flag that reads false until set; a null or empty
 * name never matches, whatever the key is.
 */
package com.belnevio.sports;

import android.text.TextUtils;

class KeyedFlag {
    String key;
    Boolean enabled;

    void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    boolean isEnabledSet() {
        return enabled != null;
    }

    boolean matchesKey(String name) {
        if (TextUtils.isEmpty(name)) {
            return false;
        }
        return TextUtils.equals(key, name);
    }

    void setKey(String key) {
        this.key = key;
    }

    boolean isEnabled() {
        return enabled != null ? enabled : false;
    }
}
