/*
 * Pairs a fixed key with a volatile switch, so a write made on one thread is seen on others.
 */
package com.belnevio.sports;

/**
 * 启动时从偏好设置读出的开关（AppInitializer.loadUserSettings 读取 KEY，缺省为 false）。
 */
public final class PreferenceFlag {

    public static final String KEY = "KEY_PREFERENCE_FLAG";

    public static volatile boolean enabled;

    private PreferenceFlag() {
    }
}
