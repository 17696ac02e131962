/*
 * Reads the one fixed key "secondary_switch" through SwitchBase.isEnabled.
 */
package com.belnevio.sports;

/**
 * 第二组功能开关：按键名从下发的配置里读取，未下发时视为打开。
 */
public class SecondarySwitchChecker extends SwitchBase {

    public static boolean isSwitchOn() {
        return isEnabled("secondary_switch");
    }
}
