/*
 * Writes the user's choice as a boolean through PreferenceUtils under one fixed key; this class
 * only writes it.
 */
package com.belnevio.sports;

/**
 * 记录用户对启动时权限说明弹窗（读取手机状态）的选择。
 */
public final class PermissionStateHelper {
    private static final String KEY_GRANTED = "KEY_PHONE_STATE_PERMISSION_GRANTED";

    private PermissionStateHelper() {
    }

    public static void setGranted(boolean granted) {
        PreferenceUtils.putBoolean(KEY_GRANTED, granted);
    }
}
