/*
 * A single static check delegating to SwitchBase.isEnabled with the key a2_switch.
 */
package com.belnevio.sports;

/**
 * A2 功能开关的前置开关：按键名从下发的配置里读取，未下发时视为打开。
 */
public class A2SwitchChecker extends SwitchBase {

    public static boolean isOn() {
        return isEnabled("a2_switch");
    }
}
