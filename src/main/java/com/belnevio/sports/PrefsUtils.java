/*
 * A static facade that forwards every call to PreferenceUtils. It adds a generic get that picks
 * the typed reader from the default value's class, and one fixed key for the SDK-initialized flag.
 */
package com.belnevio.sports;

/**
 * 本地设置的第二个入口（协议同意状态、三方 SDK 初始化标记、用户信息 JSON、换肤模式、客服联系方式），
 * 与 PreferenceUtils 读写同一份 SharedPreferences，所以两边写下的键互相可见。
 */
public final class PrefsUtils {

    private PrefsUtils() {
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return PreferenceUtils.getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        PreferenceUtils.putBoolean(key, value);
    }

    public static int getInt(String key, int defValue) {
        return PreferenceUtils.getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        PreferenceUtils.putInt(key, value);
    }

    public static String getString(String key, String defValue) {
        return PreferenceUtils.getString(key, defValue);
    }

    public static void putString(String key, String value) {
        PreferenceUtils.putString(key, value);
    }

    public static void remove(String key) {
        PreferenceUtils.remove(key);
    }

    /** 按值的类型保存（Boolean、Integer、Long、String，其余存为 JSON）。 */
    public static void put(String key, Object value) {
        PreferenceUtils.put(key, value);
    }

    /**
     * 按默认值的类型读取：Boolean、Integer、Long、String；键不存在或类型不符时返回默认值。
     */
    @SuppressWarnings("unchecked")
    public static <T> T get(String key, T defValue) {
        // The default's runtime class picks the reader, so get(k, 5) reads an int and get(k, 5L)
        // reads a long. A stored value of a different type falls back to the default inside
        // PreferenceUtils.
        if (defValue instanceof Boolean) {
            return (T) Boolean.valueOf(PreferenceUtils.getBoolean(key, (Boolean) defValue));
        } else if (defValue instanceof Integer) {
            return (T) Integer.valueOf(PreferenceUtils.getInt(key, (Integer) defValue));
        } else if (defValue instanceof Long) {
            return (T) Long.valueOf(PreferenceUtils.getLong(key, (Long) defValue));
        } else if (defValue instanceof String) {
            return (T) PreferenceUtils.getString(key, (String) defValue);
        }
        // Any other default, including null or a Float, is returned without reading the file.
        return defValue;
    }

    /** 三方 SDK 是否已初始化（AppInitializer.setThirdSdkInitialized 写下的标记）。 */
    public static boolean isSdkInitialized() {
        // Returns false when the key has never been written.
        return getBoolean("init_thirdsdk_key", false);
    }
}
