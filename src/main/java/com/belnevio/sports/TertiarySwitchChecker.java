/*
 * Unlike TennisSwitches, this reads its single key through SwitchBase.isEnabled rather than
 * isSwitchOn.
 */
package com.belnevio.sports;

/**
 * 第三组功能开关：按键名从下发的配置里读取，未下发时视为打开。
 */
public class TertiarySwitchChecker extends SwitchBase {

    public static boolean isSwitchOn() {
        return isEnabled("tertiary_switch");
    }
}
