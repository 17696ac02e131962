/*
 * Passes DeviceInfo's switch flag to the inherited checkSwitch and returns its answer.
 */
package com.belnevio.sports;

public class PermissionChecker extends SwitchBase {

    public static boolean isEnabled() {
        return checkSwitch(DeviceInfo.getSwitchFlag());
    }
}
