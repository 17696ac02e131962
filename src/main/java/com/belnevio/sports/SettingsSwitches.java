/*
 * Exposes named feature switches as static boolean queries, each delegating to the inherited
 * isEnabled check. The first group takes its key from a DeviceInfo getter, so the key itself is
 * decided there; the later group passes fixed string keys such as "live" or "lineup". One query
 * also takes a URL and consults BlockingChecker before the switch, so a blocked URL yields false
 * whatever the switch says. The class holds no state of its own.
 */
package com.belnevio.sports;

public class SettingsSwitches extends SwitchBase {

    /**
     * Pattern shared by the DeviceInfo-backed queries: the key is fetched from DeviceInfo on every
     * call and handed straight to isEnabled, with no caching here.
     */
    public static boolean isSwitchV() {
        return isEnabled(DeviceInfo.getSwitchV());
    }


    public static boolean isSwitchX() {
        return isEnabled(DeviceInfo.getSwitchX());
    }

    public static boolean isSwitchY() {
        return isEnabled(DeviceInfo.getSwitchY());
    }

    public static boolean isSwitchZ() {
        return isEnabled(DeviceInfo.getSwitchZ());
    }

    public static boolean isSwitchA() {
        return isEnabled(DeviceInfo.getSwitchA());
    }

    public static boolean isSwitchB() {
        return isEnabled(DeviceInfo.getSwitchB());
    }

    public static boolean isSwitchC() {
        return isEnabled(DeviceInfo.getSwitchC());
    }


    public static boolean isSwitchU0() {
        return isEnabled(DeviceInfo.getSwitchU0());
    }

    public static boolean isSwitchV0() {
        return isEnabled(DeviceInfo.getSwitchV0());
    }

    public static boolean isSwitchW0() {
        return isEnabled(DeviceInfo.getSwitchW0());
    }

    public static boolean isSwitchX0() {
        return isEnabled(DeviceInfo.getSwitchX0());
    }

    public static boolean isSwitchY0() {
        return isEnabled(DeviceInfo.getSwitchY0());
    }

    public static boolean isSwitchC1() {
        return isEnabled(DeviceInfo.getSwitchC1());
    }

    public static boolean isSwitchE1() {
        return isEnabled(DeviceInfo.getSwitchE1());
    }

    public static boolean isSwitchF1() {
        return isEnabled(DeviceInfo.getSwitchF1());
    }

    public static boolean isSwitchD1() {
        return isEnabled(DeviceInfo.getSwitchD1());
    }

    public static boolean isSwitchG1() {
        return isEnabled(DeviceInfo.getSwitchG1());
    }

    public static boolean isSwitchE() {
        return isEnabled(DeviceInfo.getSwitchE());
    }

    public static boolean isSwitchF() {
        return isEnabled(DeviceInfo.getSwitchF());
    }

    public static boolean isSwitchD() {
        return isEnabled(DeviceInfo.getSwitchD());
    }

    public static boolean isSwitchZ0() {
        return isEnabled(DeviceInfo.getSwitchZ0());
    }

    public static boolean isSwitchA1() {
        return isEnabled(DeviceInfo.getSwitchA1());
    }

    public static boolean isSwitchB1() {
        return isEnabled(DeviceInfo.getSwitchB1());
    }

    /**
     * The block check runs first and short-circuits: for a blocked url, DeviceInfo.getSwitchG and
     * isEnabled are not called at all. Only an unblocked url falls through to the ordinary switch
     * lookup, so true needs both the url to pass and the switch to be on.
     */
    public static boolean isSwitchGIfValid(String url) {
        if (BlockingChecker.isBlocked(url)) {
            return false;
        }
        return isEnabled(DeviceInfo.getSwitchG());
    }

    public static boolean isSwitchW1() {
        return isEnabled(DeviceInfo.getSwitchW1());
    }

    /**
     * From here the keys are literal strings rather than DeviceInfo values; editing a literal
     * changes which key isEnabled looks up.
     */
    public static boolean isAnalysis() {
        return isEnabled("analysis");
    }

    public static boolean isAnchorEnabled() {
        return isEnabled("anchor_enabled");
    }

    public static boolean isBeiDanEnabled() {
        return isEnabled("bei_dan_enabled");
    }

    public static boolean isExponent() {
        return isEnabled("exponent");
    }

    public static boolean isJingCaiEnabled() {
        return isEnabled("jing_cai_enabled");
    }

    public static boolean isLineup() {
        return isEnabled("lineup");
    }

    public static boolean isLive() {
        return isEnabled("live");
    }

    public static boolean isMatchInfo() {
        return isEnabled("match_info");
    }

    public static boolean isMatchTips() {
        return isEnabled("match_tips");
    }

    public static boolean isMaterial() {
        return isEnabled("material");
    }

    /**
     * Each tab has its own key, so these checks are independent and turning one tab off leaves the
     * others as they are.
     */
    public static boolean isShowAllTab() {
        return isEnabled("show_all_tab");
    }

    public static boolean isShowAttentionTab() {
        return isEnabled("show_attention_tab");
    }

    public static boolean isShowGoingTab() {
        return isEnabled("show_going_tab");
    }

    public static boolean isShowResultTab() {
        return isEnabled("show_result_tab");
    }

    public static boolean isShowScheduleTab() {
        return isEnabled("show_schedule_tab");
    }

    public static boolean isShowSettingBtn() {
        return isEnabled("show_setting_btn");
    }
}
