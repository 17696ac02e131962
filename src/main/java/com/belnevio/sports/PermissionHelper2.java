/*
 * Static checks that each read one DeviceInfo switch value and report whether SwitchBase.isEnabled
 * accepts it, with one method per switch.
 */
package com.belnevio.sports;

public class PermissionHelper2 extends SwitchBase {

    public static boolean isGrantedFirst() {
       return  SwitchBase.isEnabled(DeviceInfo.firstSwitch());

    }


    public static boolean isGrantedSecond() {
        return  SwitchBase.isEnabled(DeviceInfo.secondSwitch());
    }


    public static boolean isGrantedThird() {
        return  SwitchBase.isEnabled(DeviceInfo.thirdSwitch());
    }


    public static boolean isGrantedFourth() {
        return  SwitchBase.isEnabled(DeviceInfo.fourthSwitch());
    }


}
