package com.belnevio.sports;

public class SwitchBase {
    public static boolean hasPermission(String flagName) {
        return ConfigLoader.getInstance().isEnabled(flagName);
    }
}
