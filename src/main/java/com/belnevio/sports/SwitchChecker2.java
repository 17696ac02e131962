/*
 * Exposes seven static switch flags. Each one reads a switch config from DeviceInfo and passes it
 * to the isEnabled check inherited from SwitchBase. Six distinct configs back the seven methods.
 * Nothing is cached, so every call reads the config again and reflects its current value.
 */
package com.belnevio.sports;

public class SwitchChecker2 extends SwitchBase {

    public static boolean isSwitchOne(){
        return isEnabled(DeviceInfo.getSwitchOneConfig());
    }

    public static boolean isSwitchTwo(){
        return isEnabled(DeviceInfo.getSwitchTwoConfig());
    }

    public static boolean isSwitchThree(){
        return isEnabled(DeviceInfo.getSwitchThreeConfig());
    }

    public static boolean isSwitchFour(){
        return isEnabled(DeviceInfo.getSwitchFourConfig());
    }

    public static boolean isSwitchFive(){
        return isEnabled(DeviceInfo.getSwitchFiveConfig());
    }

    public static boolean isSwitchSix(){
        return isEnabled(DeviceInfo.getSwitchSixConfig());
    }

    // reads the same config as isSwitchTwo
    public static boolean isSwitchSeven(){
        return isEnabled(DeviceInfo.getSwitchTwoConfig());
    }
}
