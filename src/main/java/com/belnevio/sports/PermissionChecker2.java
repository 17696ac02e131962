/*
 * Static helpers that pass the primary and secondary permissions from DeviceInfo to the inherited
 * isGranted check.
 */
package com.belnevio.sports;

public class PermissionChecker2 extends SwitchBase {

    public static boolean isPrimaryGranted() {
        return isGranted(DeviceInfo.getPrimaryPermission());
    }

    public static boolean isSecondaryGranted() {
        return isGranted(DeviceInfo.getSecondaryPermission());
    }
}
