/*
 * Keeps a flag in a static volatile field, mirrored in PreferenceUtils. Reads come from memory.
 * The setter writes memory and then storage, and refreshSettings reloads memory from storage.
 */
package com.belnevio.sports;

/**
 * 启动时的设置开关：是否还要弹出权限说明框（读取手机状态）。开关存在本地，启动时由
 * AppInitializer.startServices 调 refreshSettings 读回内存。
 */
public class SettingsHelper {
    private static final String KEY_SHOW_PERMISSION_DIALOG = "KEY_SHOW_PERMISSION_DIALOG";

    /** 内存里的开关，refreshSettings 之前按未关闭处理。 */
    private static volatile boolean showPermissionDialog = true;

    /** 从本地设置读回开关。 */
    public void refreshSettings() {
        // A key that was never stored reads as true, matching the in-memory default.
        showPermissionDialog = PreferenceUtils.getBoolean(KEY_SHOW_PERMISSION_DIALOG, true);
    }

    /** 权限说明框是否还要弹出（用户在框里做过选择后为 false）。 */
    public static boolean getPermissionSwitch() {
        return showPermissionDialog;
    }

    public static void setShowPermissionDialog(boolean show) {
        // Memory is updated first, so getPermissionSwitch reflects the change at once, before the
        // write to storage.
        showPermissionDialog = show;
        PreferenceUtils.putBoolean(KEY_SHOW_PERMISSION_DIALOG, show);
    }
}
