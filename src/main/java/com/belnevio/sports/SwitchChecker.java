/*
 * Exposes four switch states, each read by passing the matching DeviceInfo flag to
 * SwitchBase.isFlagOn. isSwitchIOn is also a prerequisite of SportsSwitchGate.isSwitchZ1Enabled.
 */
package com.belnevio.sports;

public class SwitchChecker extends SwitchBase {
    public static boolean isSwitchIOn() {
        return SwitchBase.isFlagOn(DeviceInfo.getSwitchIFlag()) ;
    }

    public static boolean isSwitchWOn() {
        return SwitchBase.isFlagOn(DeviceInfo.getSwitchWFlag()) ;
    }

    public static boolean isSwitchJOn() {
        return SwitchBase.isFlagOn(DeviceInfo.getSwitchJFlag()) ;
    }

    public static boolean isSwitchKOn() {
        return SwitchBase.isFlagOn(DeviceInfo.getSwitchKFlag()) ;
    }
}
