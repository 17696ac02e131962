/*
 * Static one-method shortcut that looks up a string id through ResUtils.getString.
 */
package com.belnevio.sports;

/**
 * 按资源 id 取文字。
 */
public final class ResourceHelper {
    private ResourceHelper() {
    }

    public static String getString(int resId) {
        return ResUtils.getString(resId);
    }
}
