/*
 * Static feature checks that each return a boolean. Most read one switch value from DeviceInfo and
 * pass it to SwitchBase.isOn. The Enabled group instead passes a fixed key string to the inherited
 * isOn. Two checks add a guard before the switch is consulted: an empty third-party name, or a
 * blocked league, returns false at once.
 */
package com.belnevio.sports;

public class LiveFeatureUtils extends SwitchBase {
    /**
     * 足球滚球盘
     */
    public static boolean isFootballInPlayOn() {
        // This class keeps no copy of any switch, so every call reads DeviceInfo again and sees
        // its current value.
        return SwitchBase.isOn(DeviceInfo.getFootballInPlaySwitch());
    }
    /**
     * 足球赛事
     */
    public static boolean isFootballMatchOn() {
        return SwitchBase.isOn(DeviceInfo.getFootballMatchSwitch());
    }
    /**
     * 篮球赛事
     */
    public static boolean isBasketballMatchOn() {
        return SwitchBase.isOn(DeviceInfo.getBasketballMatchSwitch());
    }
    /**
     * 其他赛事
     */
    public static boolean isOtherMatchOn() {
        return SwitchBase.isOn(DeviceInfo.getOtherMatchSwitch());
    }
    /**
     * 全部隐藏不可点击
     */
    public static boolean isAllHidden() {
        return SwitchBase.isOn(DeviceInfo.getAllHiddenSwitch());
    }
    /**
     * 全部置灰不可点击
     */
    public static boolean isAllGrayed() {
        return SwitchBase.isOn(DeviceInfo.getAllGrayedSwitch());
    }
    /**
     * 电竞赛事隐藏入口
     */
    public static boolean isEsportsEntryHidden() {
        return SwitchBase.isOn(DeviceInfo.getEsportsHiddenSwitch());
    }
    /**
     * 电竞赛事置灰不可点击
     */
    public static boolean isEsportsGrayed() {
        return SwitchBase.isOn(DeviceInfo.getEsportsGrayedSwitch());
    }
    /**
     * 隐藏比分面板
     */
    public static boolean isScorePanelHidden() {
        return SwitchBase.isOn(DeviceInfo.getScorePanelHiddenSwitch());
    }
    /**
     * 照料
     */
    public static boolean isCareOn() {
        return SwitchBase.isOn(DeviceInfo.getCareSwitch());
    }
    /**
     * 隐藏统计
     */
    public static boolean isStatsHidden() {
        return SwitchBase.isOn(DeviceInfo.getStatsHiddenSwitch());
    }

    /**
     * 判断第三方是否展示 true 展示 false 关闭
     */
    public static boolean isThirdPartyShown(String thirdPartName) {
        // A null or empty name returns false before the switch is read at all.
        if (StringChecks.isEmpty(thirdPartName)) {
            return false;
        }
        return SwitchBase.isOn(DeviceInfo.getThirdPartySwitch());
    }

    public static boolean isAllEnabled() {
        // From here on, each check passes a fixed key string to isOn rather than a value read from
        // DeviceInfo.
        return isOn("all_enabled");
    }

    public static boolean isAnimLiveEnabled() {
        return isOn("anim_live_enabled");
    }

    public static boolean isCollectionEnabled() {
        return isOn("collection_enabled");
    }

    public static boolean isGoingEnabled() {
        return isOn("going_enabled");
    }

    public static boolean isIndexEnabled() {
        return isOn("index_enabled");
    }

    public static boolean isLiveEnabled() {
        return isOn("live_enabled");
    }

    public static boolean isMatchInfoEnabled() {
        return isOn("match_info_enabled");
    }

    public static boolean isOtherEnabled() {
        return isOn("other_enabled");
    }

    public static boolean isResultEnabled() {
        return isOn("result_enabled");
    }

    public static boolean isSettingEnabled() {
        return isOn("setting_enabled");
    }

    /**
     * 联赛是否开放视频直播：被封禁的联赛不开放。
     */
    public static boolean isLeagueVideoEnabled(String leagueId) {
        // A blocked league is refused before the global switch is checked, so the switch matters
        // only for leagues that are not blocked.
        if (BlockingChecker.isBlocked(leagueId)) {
            return false;
        }
        return SwitchBase.isOn("league_video_enabled");
    }
}
