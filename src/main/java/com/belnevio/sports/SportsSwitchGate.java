/*
 * Combines checks into feature gates. Each method returns false at the first prerequisite that
 * fails, and otherwise returns SwitchBase.isFlagOn for its DeviceInfo flag. Z1, A2 and C2 each
 * require isConfigAEnabled and then their own switch. Y1 needs the primary permission, B2 needs
 * SettingsGate, and X1 checks only its flag.
 */
package com.belnevio.sports;

public class SportsSwitchGate extends SwitchBase {
    public static boolean isSwitchX1Enabled() {
        return SwitchBase.isFlagOn(DeviceInfo.getSwitchX1Flag()) ;
    }

    public static boolean isSwitchY1Enabled() {
        if (!PermissionChecker2.isPrimaryGranted()) {
            return false;
        }
        return SwitchBase.isFlagOn(DeviceInfo.getSwitchY1Flag()) ;
    }

    public static boolean isSwitchZ1Enabled() {
        // The checks run in order and stop at the first false, so the later checks and the flag
        // read are skipped once one fails.
        if (!FeatureAccessChecks.isConfigAEnabled()) {
            return false;
        }
        if (!SwitchChecker.isSwitchIOn()) {
            return false;
        }
        return SwitchBase.isFlagOn(DeviceInfo.getSwitchZ1Flag()) ;
    }

    public static boolean isSwitchA2Enabled() {
        if (!FeatureAccessChecks.isConfigAEnabled()) {
            return false;
        }
        if (!A2SwitchChecker.isOn()) {
            return false;
        }
        return SwitchBase.isFlagOn(DeviceInfo.getSwitchA2Flag()) ;
    }

    public static boolean isSwitchC2Enabled() {
        if (!FeatureAccessChecks.isConfigAEnabled()) {
            return false;
        }
        if (!C2SwitchChecker.isOn()) {
            return false;
        }
        return SwitchBase.isFlagOn(DeviceInfo.getSwitchC2Flag()) ;
    }

    public static boolean isSwitchB2Enabled() {
        if (!SettingsGate.isAllowed()) {
            return false;
        }
        return SwitchBase.isFlagOn(DeviceInfo.getSwitchB2Flag()) ;
    }
}
