/*
 * Gives one static boolean check per option switch. Each method fetches the raw value from its
 * matching DeviceInfo getter and returns SwitchBase.isEnabled of that value. The rule for what
 * counts as on therefore lives in SwitchBase, and the source of each value lives in DeviceInfo.
 * Nothing is cached here, so every call reads DeviceInfo again and a changed value shows up on the
 * next call.
 */
package com.belnevio.sports;

/**
 * Static checks of the individual option switches.
 */
public class OptionFlags extends SwitchBase {

    /**
     * This is the only switch read through a named getter rather than a numbered one. It still
     * goes through the same isEnabled check.
     */
    public static boolean isOptionHOME() {
        // The call is qualified with SwitchBase even though the class extends it, so the inherited
        // static check is used explicitly.
        return SwitchBase.isEnabled(DeviceInfo.getOptionHome());
    }

    /**
     * The number in each method name matches the DeviceInfo getter it reads. A new switch should
     * keep that pairing and the same two-step pattern.
     */
    public static boolean isOption25() {
        return SwitchBase.isEnabled(DeviceInfo.getOption25());
    }

    public static boolean isOption26() {
        return SwitchBase.isEnabled(DeviceInfo.getOption26());
    }

    public static boolean isOption27() {
        return SwitchBase.isEnabled(DeviceInfo.getOption27());
    }

    public static boolean isOption28() {
        return SwitchBase.isEnabled(DeviceInfo.getOption28());
    }

    public static boolean isOption29() {
        return SwitchBase.isEnabled(DeviceInfo.getOption29());
    }

    public static boolean isOption30() {
        return SwitchBase.isEnabled(DeviceInfo.getOption30());
    }

    public static boolean isOption31() {
        return SwitchBase.isEnabled(DeviceInfo.getOption31());
    }

    public static boolean isOption33() {
        return SwitchBase.isEnabled(DeviceInfo.getOption33());
    }

    public static boolean isOption34() {
        return SwitchBase.isEnabled(DeviceInfo.getOption34());
    }

    public static boolean isOption35() {
        return SwitchBase.isEnabled(DeviceInfo.getOption35());
    }

    public static boolean isOption36() {
        return SwitchBase.isEnabled(DeviceInfo.getOption36());
    }

    public static boolean isOption37() {
        return SwitchBase.isEnabled(DeviceInfo.getOption37());
    }

    public static boolean isOption38() {
        return SwitchBase.isEnabled(DeviceInfo.getOption38());
    }

    public static boolean isOption39() {
        return SwitchBase.isEnabled(DeviceInfo.getOption39());
    }

    public static boolean isOption40() {
        return SwitchBase.isEnabled(DeviceInfo.getOption40());
    }

    public static boolean isOption41() {
        return SwitchBase.isEnabled(DeviceInfo.getOption41());
    }

    public static boolean isOption42() {
        return SwitchBase.isEnabled(DeviceInfo.getOption42());
    }

    /**
     * The methods are not in numeric order: 00, 12, 23 and 32 sit here, and 01 to 22 follow.
     * Callers reach them by name, so their order in the file has no effect.
     */
    public static boolean isOption00() {
        return SwitchBase.isEnabled(DeviceInfo.getOption00());
    }

    public static boolean isOption12() {
        return SwitchBase.isEnabled(DeviceInfo.getOption12());
    }

    public static boolean isOption23() {
        return SwitchBase.isEnabled(DeviceInfo.getOption23());
    }

    public static boolean isOption32() {
        return SwitchBase.isEnabled(DeviceInfo.getOption32());
    }

    /**
     * Option 01 through option 22 follow, each with the identical getter-then-isEnabled body.
     */
    public static boolean isOption01() {
        return SwitchBase.isEnabled(DeviceInfo.getOption01());
    }

    public static boolean isOption02() {
        return SwitchBase.isEnabled(DeviceInfo.getOption02());
    }

    public static boolean isOption03() {
        return SwitchBase.isEnabled(DeviceInfo.getOption03());
    }

    public static boolean isOption04() {
        return SwitchBase.isEnabled(DeviceInfo.getOption04());
    }

    public static boolean isOption05() {
        return SwitchBase.isEnabled(DeviceInfo.getOption05());
    }

    public static boolean isOption06() {
        return SwitchBase.isEnabled(DeviceInfo.getOption06());
    }

    public static boolean isOption07() {
        return SwitchBase.isEnabled(DeviceInfo.getOption07());
    }

    public static boolean isOption08() {
        return SwitchBase.isEnabled(DeviceInfo.getOption08());
    }

    public static boolean isOption09() {
        return SwitchBase.isEnabled(DeviceInfo.getOption09());
    }

    public static boolean isOption10() {
        return SwitchBase.isEnabled(DeviceInfo.getOption10());
    }

    public static boolean isOption11() {
        return SwitchBase.isEnabled(DeviceInfo.getOption11());
    }

    public static boolean isOption13() {
        return SwitchBase.isEnabled(DeviceInfo.getOption13());
    }

    public static boolean isOption14() {
        return SwitchBase.isEnabled(DeviceInfo.getOption14());
    }

    public static boolean isOption15() {
        return SwitchBase.isEnabled(DeviceInfo.getOption15());
    }

    public static boolean isOption16() {
        return SwitchBase.isEnabled(DeviceInfo.getOption16());
    }

    public static boolean isOption17() {
        return SwitchBase.isEnabled(DeviceInfo.getOption17());
    }

    public static boolean isOption18() {
        return SwitchBase.isEnabled(DeviceInfo.getOption18());
    }

    public static boolean isOption19() {
        return SwitchBase.isEnabled(DeviceInfo.getOption19());
    }

    public static boolean isOption20() {
        return SwitchBase.isEnabled(DeviceInfo.getOption20());
    }

    public static boolean isOption21() {
        return SwitchBase.isEnabled(DeviceInfo.getOption21());
    }

    public static boolean isOption22() {
        return SwitchBase.isEnabled(DeviceInfo.getOption22());
    }
}
