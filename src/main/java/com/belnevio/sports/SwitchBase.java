/*
 * Static flag checks that all forward to ConfigLoader's isEnabled by key, except
 * checkSwitch(boolean), which returns its argument unchanged; the other names are aliases that
 * give identical results.
 */
package com.belnevio.sports;

public class SwitchBase {
    public static boolean hasPermission(String flagName) {
        // Reads the same config entry as isEnabled, so a permission and a switch with the same key
        // always agree.
        return ConfigLoader.getInstance().isEnabled(flagName);
    }

    /**
     * 开关是否打开：按键名从下发的配置里读取，未下发的开关视为打开。
     */
    public static boolean isEnabled(String key) {
        return ConfigLoader.getInstance().isEnabled(key);
    }

    public static boolean isOn(String key) {
        return isEnabled(key);
    }

    public static boolean isFlagOn(String key) {
        return isEnabled(key);
    }

    public static boolean isSwitchOn(String key) {
        return isEnabled(key);
    }

    /** 按键名检查开关（同 isEnabled）。 */
    public static boolean checkSwitch(String key) {
        return isEnabled(key);
    }

    /** 已经算好的开关值原样作为结果。 */
    public static boolean checkSwitch(boolean flag) {
        return flag;
    }

    public static boolean isOpen(String key) {
        return isEnabled(key);
    }

    /**
     * 权限开关（如直播标签、直播间发言）是否开放：与 isEnabled 同样按下发的配置读取。
     */
    public static boolean isGranted(String key) {
        return isEnabled(key);
    }
}
