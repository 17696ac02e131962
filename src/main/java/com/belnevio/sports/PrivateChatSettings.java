/*
 * Static switches for private chat. Three checks pass a DeviceInfo channel flag to
 * SwitchBase.isOn. The shown flag and the private link come from PreferenceUtils, defaulting to
 * false and to an empty string rather than null.
 */
package com.belnevio.sports;

public class PrivateChatSettings extends SwitchBase {
    public static boolean isPrivateChatEnabledA() {
        return isOn(DeviceInfo.getChannelFlagA());
    }

    public static boolean isPrivateChatEnabledB() {
        return isOn(DeviceInfo.getChannelFlagB());
    }

    public static boolean isPrivateChatEnabledC() {
        return isOn(DeviceInfo.getChannelFlagC());
    }

    public static boolean isPrivateChatShown() {
        return PreferenceUtils.getBoolean("show_private_chat", false);
    }


    public static String getPrivateLink() {
        String code =  PreferenceUtils.getString("privateLink", "");
        return code;
    }

}
