/*
 * Returns SwitchBase.checkSwitch applied to whether DeviceInfo reports a test device.
 */
package com.belnevio.sports;

public class SettingsGate extends SwitchBase {
    public static boolean isAllowed(){
        boolean localFlag = DeviceInfo.isTestDevice();
        return  checkSwitch(localFlag);
    }
}
