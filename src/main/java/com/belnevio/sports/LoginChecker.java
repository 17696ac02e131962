package com.belnevio.sports;

/**
 * 继承自 SwitchBase，提供一个静态判断方法。
 */
public class LoginChecker extends SwitchBase {

    /**
     * 用 SwitchBase 的开关判断处理 DeviceInfo 提供的值。
     *
     * @return SwitchBase 的判断结果
     */
    public static boolean isLoggedIn() {
        // The result rests entirely on SwitchBase.isOn applied to DeviceInfo's switch value.
        return SwitchBase.isOn(DeviceInfo.getSwitchValue());
    }
}
