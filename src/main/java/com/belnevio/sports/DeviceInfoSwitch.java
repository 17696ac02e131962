/*
 * Reads the device-info switch value and reports whether SwitchBase counts it as on.
 */
package com.belnevio.sports;

/***
 * 获取设备信息开关
 */
public class DeviceInfoSwitch extends SwitchBase {

    public static boolean isEnabled() {
        return SwitchBase.isSwitchOn(DeviceInfo.getDeviceInfoSwitch());
    }
}
