/*
 * Gives static checks for five switches. Two pass a client name or client config to the inherited
 * isEnabled, and three delegate to separate checker classes. Each call queries afresh and caches
 * nothing.
 */
package com.belnevio.sports;

/**
 * 各功能开关的查询入口。
 */
public class FeatureAccessChecks extends SwitchBase {

    public static boolean isConfigAEnabled() {
        return isEnabled(HnMrLayoutUtility.getClientName());
    }

    public static boolean isConfigBEnabled() {
        return SwitchChecker.isSwitchIOn();
    }

    public static boolean isConfigCEnabled() {
        return SecondarySwitchChecker.isSwitchOn();
    }

    public static boolean isConfigDEnabled() {
        return isEnabled(HnMrLayoutUtility.getClientConfig());
    }

    public static boolean isConfigEEnabled() {
        return TertiarySwitchChecker.isSwitchOn();
    }
}
