/*
 * Answers feature-switch queries, each by passing a key to the inherited isSwitchOn. The numbered
 * options take their key from DeviceInfo, and the named ones use fixed key strings.
 * isOptionEnabled first asks BlockingChecker about the given key and returns false when it is
 * blocked; otherwise the result depends only on option sixteen, not on the key.
 * isVideoLiveOpen(leagueId) also needs the league to allow video.
 */
package com.belnevio.sports;

public class SwitchOptions extends SwitchBase {
    public static boolean isOptionOne() {
        // The key is read from DeviceInfo on every call and is not cached here.
        return isSwitchOn(DeviceInfo.getOptionOne());
    }

    public static boolean isOptionTwo() {
        return isSwitchOn(DeviceInfo.getOptionTwo());
    }

    public static boolean isOptionThree() {
        return isSwitchOn(DeviceInfo.getOptionThree());
    }

    public static boolean isOptionFour() {
        return isSwitchOn(DeviceInfo.getOptionFour());
    }

    public static boolean isOptionFive() {
        return isSwitchOn(DeviceInfo.getOptionFive());
    }

    public static boolean isOptionSix() {
        return isSwitchOn(DeviceInfo.getOptionSix());
    }

    public static boolean isOptionSeven() {
        return isSwitchOn(DeviceInfo.getOptionSeven());
    }

    public static boolean isOptionEight() {
        return isSwitchOn(DeviceInfo.getOptionEight());
    }

    public static boolean isOptionNine() {
        return isSwitchOn(DeviceInfo.getOptionNine());
    }

    public static boolean isOptionTen() {
        return isSwitchOn(DeviceInfo.getOptionTen());
    }

    public static boolean isOptionEleven() {
        return isSwitchOn(DeviceInfo.getOptionEleven());
    }

    public static boolean isOptionTwelve() {
        return isSwitchOn(DeviceInfo.getOptionTwelve());
    }

    public static boolean isOptionThirteen() {
        return isSwitchOn(DeviceInfo.getOptionThirteen());
    }

    public static boolean isOptionFourteen() {
        return isSwitchOn(DeviceInfo.getOptionFourteen());
    }

    public static boolean isOptionFifteen() {
        return isSwitchOn(DeviceInfo.getOptionFifteen());
    }

    public static boolean isOptionEnabled(String key) {
        // Example: a blocked key gives false even when option sixteen is on, and any unblocked key
        // gives option sixteen's state.
        if (BlockingChecker.isBlocked(key)) {
            return false;
        }
        return isSwitchOn(DeviceInfo.getOptionSixteen());
    }

    public static boolean isAnalysis() {
        // analysis and analysis_open are separate keys and are checked independently; the same
        // holds for the other plain and _open pairs.
        return isSwitchOn("analysis");
    }

    public static boolean isAnalysisOpen() {
        return isSwitchOn("analysis_open");
    }

    public static boolean isAnchorOpen() {
        return isSwitchOn("anchor_open");
    }

    public static boolean isAnimLiveOpen() {
        return isSwitchOn("anim_live_open");
    }

    public static boolean isBasketballJingCaiEnabled() {
        return isSwitchOn("basketball_jing_cai_enabled");
    }

    public static boolean isChatOpen() {
        return isSwitchOn("chat_open");
    }

    public static boolean isExponent() {
        return isSwitchOn("exponent");
    }

    public static boolean isIndexOpen() {
        return isSwitchOn("index_open");
    }

    public static boolean isLive() {
        return isSwitchOn("live");
    }

    public static boolean isMatchData() {
        return isSwitchOn("match_data");
    }

    public static boolean isMatchDataOpen() {
        return isSwitchOn("match_data_open");
    }

    public static boolean isMatchInfo() {
        return isSwitchOn("match_info");
    }

    public static boolean isMatchInfoOpen() {
        return isSwitchOn("match_info_open");
    }

    public static boolean isVideoLiveOpen() {
        return isSwitchOn("video_live_open");
    }

    /** 视频直播开关打开，且这个联赛允许播放视频 */
    public static boolean isVideoLiveOpen(String leagueId) {
        // The league check runs only when the global video live switch is on, because && stops at
        // the first false.
        return isVideoLiveOpen() && LiveFeatureUtils.isLeagueVideoEnabled(leagueId);
    }
}
