/*
 * Each getter reads one fixed key through SwitchBase.isSwitchOn and returns the answer unchanged;
 * each page has its own key.
 */
package com.belnevio.sports;

/**
 * 网球详情各页（赛况、直播、指数）的开关，读下发的配置；未下发的开关视为打开。
 */
public class TennisSwitches extends SwitchBase {

    public static boolean isMatchInfo() {
        return isSwitchOn("tennis_match_info");
    }

    public static boolean isLive() {
        return isSwitchOn("tennis_live");
    }

    public static boolean isExponent() {
        return isSwitchOn("tennis_exponent");
    }
}
