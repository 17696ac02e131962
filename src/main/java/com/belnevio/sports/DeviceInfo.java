/*
 * Gathers two device facts read straight from android.os.Build, a fingerprint-based test-device
 * check, and a long run of static methods that each return one fixed configuration key string. No
 * method keeps state or touches the network, and the key getters only hand out names, so reading
 * values and choosing defaults happens wherever the keys are used. Each getter returns a literal,
 * so renaming a method leaves lookups unchanged, but editing a returned string changes which
 * configuration entry is read.
 */
package com.belnevio.sports;

import android.os.Build;

/**
 * 设备信息与配置开关的键名。开关的值由 ConfigLoader 按键名从服务器下发的配置里读取，
 * 这里只给出每个开关的键名（按方法名取的小写下划线形式）。
 */
public final class DeviceInfo {

    /**
     * Private constructor: every member is static, so the class is never instantiated.
     */
    private DeviceInfo() {
    }

    /** 系统版本 */
    public static String getOsVersion() {
        // Build.VERSION.RELEASE is the user-visible version text such as "13" or "8.1.0", not the
        // numeric API level, so compare it as text and not as a number.
        return Build.VERSION.RELEASE;
    }

    /** 机型 */
    public static String getModel() {
        // Returns Build.MODEL as is, without the trimming and null-to-empty mapping that
        // DeviceModelInfo.getModel applies, so the two can differ on the same device.
        return Build.MODEL;
    }

    /** 配置根节点的键名 */
    public static String getRootConfigKey() {
        return "root_config";
    }

    /** 是否测试设备（模拟器）：指纹为 generic 或 robolectric 时为 true */
    public static boolean isTestDevice() {
        // A null fingerprint is replaced by the empty string, so both checks below return false
        // instead of throwing.
        String fp = Build.FINGERPRINT == null ? "" : Build.FINGERPRINT;
        // generic must be a prefix while robolectric may appear anywhere: "generic_x86/sdk/..."
        // matches, "acme/generic/..." does not. Only the fingerprint is checked, so this can
        // return false on a device where DeviceEnv.isEmulator, which also looks at model, hardware
        // and product, is true.
        return fp.startsWith("generic") || fp.contains("robolectric");
    }

    /**
     * The ordinal switches first, second, third and fourth are the only key getters without a get
     * prefix; second and third sit at the end of the class.
     */
    public static String firstSwitch() {
        return "first_switch";
    }

    public static String fourthSwitch() {
        return "fourth_switch";
    }

    /**
     * Grayed and hidden states use separate keys, for example all_grayed_switch and
     * all_hidden_switch, so each is configured on its own entry.
     */
    public static String getAllGrayedSwitch() {
        return "all_grayed_switch";
    }

    public static String getAllHiddenSwitch() {
        return "all_hidden_switch";
    }

    /**
     * Sport keys follow the pattern <sport>_switch and <sport>_match_switch, with an extra
     * football_in_play_switch; each is an independent literal, none built from another.
     */
    public static String getBasketballMatchSwitch() {
        return "basketball_match_switch";
    }

    public static String getBasketballSwitch() {
        return "basketball_switch";
    }

    public static String getCareSwitch() {
        return "care_switch";
    }

    /**
     * The three channel flags differ only in the trailing letter: channel_flag_a, channel_flag_b,
     * channel_flag_c.
     */
    public static String getChannelFlagA() {
        return "channel_flag_a";
    }

    public static String getChannelFlagB() {
        return "channel_flag_b";
    }

    public static String getChannelFlagC() {
        return "channel_flag_c";
    }

    public static String getDeviceInfoSwitch() {
        return "device_info_switch";
    }

    public static String getEditSwitch() {
        return "edit_switch";
    }

    public static String getEsportsGrayedSwitch() {
        return "esports_grayed_switch";
    }

    public static String getEsportsHiddenSwitch() {
        return "esports_hidden_switch";
    }

    public static String getFootballInPlaySwitch() {
        return "football_in_play_switch";
    }

    public static String getFootballMatchSwitch() {
        return "football_match_switch";
    }

    public static String getFootballSwitch() {
        return "football_switch";
    }

    public static String getOddsSwitch() {
        return "odds_switch";
    }

    /**
     * Numbered option keys use two zero-padded digits, so getOption05 returns "option05"; this is
     * a different key from getOptionFive, which returns "option_five", so the two address separate
     * configuration entries.
     */
    public static String getOption00() {
        return "option00";
    }

    public static String getOption01() {
        return "option01";
    }

    public static String getOption02() {
        return "option02";
    }

    public static String getOption03() {
        return "option03";
    }

    public static String getOption04() {
        return "option04";
    }

    public static String getOption05() {
        return "option05";
    }

    public static String getOption06() {
        return "option06";
    }

    public static String getOption07() {
        return "option07";
    }

    public static String getOption08() {
        return "option08";
    }

    public static String getOption09() {
        return "option09";
    }

    public static String getOption10() {
        return "option10";
    }

    public static String getOption11() {
        return "option11";
    }

    public static String getOption12() {
        return "option12";
    }

    public static String getOption13() {
        return "option13";
    }

    public static String getOption14() {
        return "option14";
    }

    public static String getOption15() {
        return "option15";
    }

    public static String getOption16() {
        return "option16";
    }

    public static String getOption17() {
        return "option17";
    }

    public static String getOption18() {
        return "option18";
    }

    public static String getOption19() {
        return "option19";
    }

    public static String getOption20() {
        return "option20";
    }

    public static String getOption21() {
        return "option21";
    }

    public static String getOption22() {
        return "option22";
    }

    public static String getOption23() {
        return "option23";
    }

    public static String getOption25() {
        return "option25";
    }

    public static String getOption26() {
        return "option26";
    }

    public static String getOption27() {
        return "option27";
    }

    public static String getOption28() {
        return "option28";
    }

    public static String getOption29() {
        return "option29";
    }

    public static String getOption30() {
        return "option30";
    }

    public static String getOption31() {
        return "option31";
    }

    public static String getOption32() {
        return "option32";
    }

    public static String getOption33() {
        return "option33";
    }

    public static String getOption34() {
        return "option34";
    }

    public static String getOption35() {
        return "option35";
    }

    public static String getOption36() {
        return "option36";
    }

    public static String getOption37() {
        return "option37";
    }

    public static String getOption38() {
        return "option38";
    }

    public static String getOption39() {
        return "option39";
    }

    public static String getOption40() {
        return "option40";
    }

    public static String getOption41() {
        return "option41";
    }

    public static String getOption42() {
        return "option42";
    }

    /**
     * Word-named option keys separate the words with underscores: getOptionFourteen returns
     * "option_fourteen" and getOptionHome returns "option_home".
     */
    public static String getOptionEight() {
        return "option_eight";
    }

    public static String getOptionEleven() {
        return "option_eleven";
    }

    public static String getOptionFifteen() {
        return "option_fifteen";
    }

    public static String getOptionFive() {
        return "option_five";
    }

    public static String getOptionFour() {
        return "option_four";
    }

    public static String getOptionFourteen() {
        return "option_fourteen";
    }

    public static String getOptionHome() {
        return "option_home";
    }

    public static String getOptionNine() {
        return "option_nine";
    }

    public static String getOptionOne() {
        return "option_one";
    }

    public static String getOptionSeven() {
        return "option_seven";
    }

    public static String getOptionSix() {
        return "option_six";
    }

    public static String getOptionSixteen() {
        return "option_sixteen";
    }

    public static String getOptionTen() {
        return "option_ten";
    }

    public static String getOptionThirteen() {
        return "option_thirteen";
    }

    public static String getOptionThree() {
        return "option_three";
    }

    public static String getOptionTwelve() {
        return "option_twelve";
    }

    public static String getOptionTwo() {
        return "option_two";
    }

    public static String getOtherMatchSwitch() {
        return "other_match_switch";
    }

    /**
     * Permission keys primary_permission and secondary_permission are plain strings like every
     * other key here.
     */
    public static String getPrimaryPermission() {
        return "primary_permission";
    }

    public static String getScorePanelHiddenSwitch() {
        return "score_panel_hidden_switch";
    }

    public static String getSecondaryPermission() {
        return "secondary_permission";
    }

    public static String getStatsHiddenSwitch() {
        return "stats_hidden_switch";
    }

    /**
     * Families a to g each have a base key and a 1-suffixed key, and a to c add a 2-suffixed flag:
     * getSwitchA, getSwitchA1 and getSwitchA2Flag give "switch_a", "switch_a1" and
     * "switch_a2_flag".
     */
    public static String getSwitchA() {
        return "switch_a";
    }

    public static String getSwitchA1() {
        return "switch_a1";
    }

    public static String getSwitchA2Flag() {
        return "switch_a2_flag";
    }

    public static String getSwitchB() {
        return "switch_b";
    }

    public static String getSwitchB1() {
        return "switch_b1";
    }

    public static String getSwitchB2Flag() {
        return "switch_b2_flag";
    }

    public static String getSwitchC() {
        return "switch_c";
    }

    public static String getSwitchC1() {
        return "switch_c1";
    }

    public static String getSwitchC2Flag() {
        return "switch_c2_flag";
    }

    public static String getSwitchD() {
        return "switch_d";
    }

    public static String getSwitchD1() {
        return "switch_d1";
    }

    public static String getSwitchE() {
        return "switch_e";
    }

    public static String getSwitchE1() {
        return "switch_e1";
    }

    public static String getSwitchF() {
        return "switch_f";
    }

    public static String getSwitchF1() {
        return "switch_f1";
    }

    /**
     * The ordinal config keys spell the number out in words, for example getSwitchFiveConfig
     * returns "switch_five_config".
     */
    public static String getSwitchFiveConfig() {
        return "switch_five_config";
    }

    /**
     * switch_flag and switch_value carry no letter, so they are separate from every lettered
     * family.
     */
    public static String getSwitchFlag() {
        return "switch_flag";
    }

    public static String getSwitchFourConfig() {
        return "switch_four_config";
    }

    public static String getSwitchG() {
        return "switch_g";
    }

    public static String getSwitchG1() {
        return "switch_g1";
    }

    /**
     * Here the letter and flag are joined without an underscore: getSwitchIFlag returns
     * "switch_iflag" whereas getSwitchA2Flag returns "switch_a2_flag", so the key cannot be
     * derived from the method name by one fixed rule; copy the literal when adding a caller.
     */
    public static String getSwitchIFlag() {
        return "switch_iflag";
    }

    public static String getSwitchJFlag() {
        return "switch_jflag";
    }

    public static String getSwitchKFlag() {
        return "switch_kflag";
    }

    public static String getSwitchOneConfig() {
        return "switch_one_config";
    }

    public static String getSwitchSixConfig() {
        return "switch_six_config";
    }

    public static String getSwitchThreeConfig() {
        return "switch_three_config";
    }

    public static String getSwitchTwoConfig() {
        return "switch_two_config";
    }

    /**
     * The u to z families each have a zero-suffixed key (switch_u0 through switch_z0), in some
     * cases alongside a base key, a one-suffixed key or a flag, such as switch_w1 or
     * switch_x1_flag.
     */
    public static String getSwitchU0() {
        return "switch_u0";
    }

    public static String getSwitchV() {
        return "switch_v";
    }

    public static String getSwitchV0() {
        return "switch_v0";
    }

    public static String getSwitchValue() {
        return "switch_value";
    }

    public static String getSwitchW0() {
        return "switch_w0";
    }

    public static String getSwitchW1() {
        return "switch_w1";
    }

    /**
     * switch_wflag uses the same joined spelling as switch_iflag.
     */
    public static String getSwitchWFlag() {
        return "switch_wflag";
    }

    public static String getSwitchX() {
        return "switch_x";
    }

    public static String getSwitchX0() {
        return "switch_x0";
    }

    public static String getSwitchX1Flag() {
        return "switch_x1_flag";
    }

    public static String getSwitchY() {
        return "switch_y";
    }

    public static String getSwitchY0() {
        return "switch_y0";
    }

    public static String getSwitchY1Flag() {
        return "switch_y1_flag";
    }

    public static String getSwitchZ() {
        return "switch_z";
    }

    public static String getSwitchZ0() {
        return "switch_z0";
    }

    public static String getSwitchZ1Flag() {
        return "switch_z1_flag";
    }

    /**
     * third_party_switch is a single key, not part of a lettered or numbered family.
     */
    public static String getThirdPartySwitch() {
        return "third_party_switch";
    }

    public static String secondSwitch() {
        return "second_switch";
    }

    public static String thirdSwitch() {
        return "third_switch";
    }

}
