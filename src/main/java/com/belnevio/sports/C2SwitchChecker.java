/*
 * Delegates to SwitchBase.isEnabled with the fixed key c2_switch.
 */
package com.belnevio.sports;

/**
 * C2 功能开关的前置开关：按键名从下发的配置里读取，未下发时视为打开。
 */
public class C2SwitchChecker extends SwitchBase {

    public static boolean isOn() {
        return isEnabled("c2_switch");
    }
}
