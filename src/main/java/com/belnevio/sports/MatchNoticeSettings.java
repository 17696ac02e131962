/*
 * Static settings store for match notifications, with every value kept in SpUtils under a fixed
 * key. Simple switches and counts are read with a default when unset and written straight back.
 * Each game's NoticeConfig lives under two keys, one for the notice variant and one for the info
 * variant, chosen by the inform flag. Getters build a default config when nothing is stored but
 * never save it, so a changed config persists only after the matching save call.
 * getNoticeConfigForType picks the game's loader, and isAchievementDisabled filters an achievement
 * type against a loaded config.
 */
package com.belnevio.sports;

import com.yb.ballworld.baselib.data.AchieveEnum;
import com.yb.ballworld.baselib.data.MatchEnum;
import com.yb.ballworld.config.NoticeConfig;

/**
 * 赛事通知配置（读写各电竞项目 NoticeConfig、推送开关等）。
 */
public class MatchNoticeSettings {
    /** 提示音 */
    private static final String SP_MATCH_ESPORT_SOUNDTYPE_KEY = "MATCH_ESPORT_MATCH_SOUND_TYPE";
    /**
     * Sound defaults to on until a value is written.
     */
    public static boolean isSoundTypeEnabled() {
        return SpUtils.getBoolean(SP_MATCH_ESPORT_SOUNDTYPE_KEY, true);
    }
    public static void setSoundTypeEnabled(boolean enabled) {
        SpUtils.putBoolean(SP_MATCH_ESPORT_SOUNDTYPE_KEY, enabled);
    }

    /** 振动推送 */
    private static final String SP_MATCH_ESPORT_VIBRATE_KEY = "MATCH_ESPORT_MATCH_VIBRATE";
    /**
     * Vibration is the only switch here that defaults to off.
     */
    public static boolean isVibrateEnabled() {
        return SpUtils.getBoolean(SP_MATCH_ESPORT_VIBRATE_KEY, false);
    }
    public static void setVibrateEnabled(boolean enabled) {
        SpUtils.putBoolean(SP_MATCH_ESPORT_VIBRATE_KEY, enabled);
    }

    /** 开赛推送 */
    private static final String SP_MATCH_ESPORT_PUSHSTART_KEY = "MATCH_ESPORT_MATCH_PUSHSTART";
    /**
     * Start, finish and notify pushes each default to on when nothing has been stored.
     */
    public static boolean isStartPushEnabled() {
        return SpUtils.getBoolean(SP_MATCH_ESPORT_PUSHSTART_KEY, true);
    }
    public static void setStartPushEnabled(boolean enabled) {
        SpUtils.putBoolean(SP_MATCH_ESPORT_PUSHSTART_KEY, enabled);
    }

    /** 结束推送 */
    private static final String SP_MATCH_ESPORT_PUSHFINISH_KEY = "MATCH_ESPORT_MATCH_PUSHFINISH";
    public static boolean isFinishPushEnabled() {
        return SpUtils.getBoolean(SP_MATCH_ESPORT_PUSHFINISH_KEY, true);
    }
    public static void setFinishPushEnabled(boolean enabled) {
        SpUtils.putBoolean(SP_MATCH_ESPORT_PUSHFINISH_KEY, enabled);
    }

    /** 通知推送 */
    private static final String SP_MATCH_ESPORT_PUSHNOTIFY_KEY = "MATCH_ESPORT_MATCH_PUSHNOTIFY";
    public static boolean isNotifyPushEnabled() {
        return SpUtils.getBoolean(SP_MATCH_ESPORT_PUSHNOTIFY_KEY, true);
    }
    public static void setNotifyPushEnabled(boolean enabled) {
        SpUtils.putBoolean(SP_MATCH_ESPORT_PUSHNOTIFY_KEY, enabled);
    }

    /** 排版显示 */
    private static final String SP_LIST_TYPESETTING_KEY = "MATCH_ESPORT_LIST_TYPESETTING";
    /**
     * Layout display defaults to on.
     */
    public static boolean isTypesettingEnabled() {
        return SpUtils.getBoolean(SP_LIST_TYPESETTING_KEY, true);
    }
    public static void setTypesettingEnabled(boolean enabled) {
        SpUtils.putBoolean(SP_LIST_TYPESETTING_KEY, enabled);
    }

    /** 推送数量 */
    private static final String SP_MATCH_ESPORT_PUSHNUM_KEY = "MATCH_ESPORT_MATCH_PUSHNUM";
    /**
     * Returns 2 when no push count has been stored; setPushNum stores any int as given.
     */
    public static int getPushNum() {
        return SpUtils.getInt(SP_MATCH_ESPORT_PUSHNUM_KEY, 2);
    }
    public static void setPushNum(int num) {
        SpUtils.putInt(SP_MATCH_ESPORT_PUSHNUM_KEY, num);
    }

    /** 赛事通知：全部比赛/仅收藏/关闭 */
    private static final String SP_MATCH_ESPORT_MATCH_NOTICE_KEY = "MATCH_ESPORT_MATCH_NOTICE";
    /**
     * Defaults to 1, which getMatchNoticeLabel shows as the all-matches option.
     */
    public static int getMatchNoticeType() {
        return SpUtils.getInt(SP_MATCH_ESPORT_MATCH_NOTICE_KEY, 1);
    }
    public static void setMatchNoticeType(int type) {
        SpUtils.putInt(SP_MATCH_ESPORT_MATCH_NOTICE_KEY, type);
    }
    /**
     * Maps 2 to 仅收藏 and 3 to 关闭; 1 and every other value, such as 0 or 4, fall through to 全部比赛.
     */
    public static String getMatchNoticeLabel(int matchNoticeType) {
        String s = "全部比赛";
        if (1 != matchNoticeType) {
            if (2 == matchNoticeType) {
                s = "仅收藏";
            } else if (3 == matchNoticeType) {
                s = "关闭";
            }
        }
        return s;
    }

    /**
     * inform true selects the NOTICE key and false the INFO key, so the two Dota configs are
     * stored and defaulted separately.
     */
    private static final String SP_MATCH_INFO_CONFIG_DOTA = "MATCH_INFO_CONFIG_DOTA";
    private static final String SP_MATCH_NOTICE_CONFIG_DOTA = "MATCH_NOTICE_CONFIG_DOTA";
    /**
     * When nothing is stored, the default enables first blood, ten kill, first tower and five
     * kill, with small win following inform so only the notice variant enables it, and records 5
     * options with 4 selected.
     */
    public static NoticeConfig getDotaNoticeConfig(boolean inform) {
        NoticeConfig config = SpUtils.getObject(inform ? SP_MATCH_NOTICE_CONFIG_DOTA : SP_MATCH_INFO_CONFIG_DOTA, NoticeConfig.class);
        if (config == null) {
            config = new NoticeConfig();
            config.setFirstBloodEnabled(true);
            config.setTenKillEnabled(true);
            config.setFirstTowerEnabled(true);
            config.setFiveKillEnabled(true);
            config.setSmallWinEnabled(inform);
            config.setOptionCount(5);
            config.setSelectedCount(4);
        }
        return config;
    }
    /**
     * Writes under the same key that getDotaNoticeConfig reads for this inform value, so a save
     * with inform false is not seen by the notice getter.
     */
    public static void saveDotaNotice(NoticeConfig config, boolean inform) {
        SpUtils.putObject(inform ? SP_MATCH_NOTICE_CONFIG_DOTA : SP_MATCH_INFO_CONFIG_DOTA, config);
    }

    private static final String SP_MATCH_INFO_CONFIG_CS = "MATCH_INFO_CONFIG_CS";
    private static final String SP_MATCH_NOTICE_CONFIG_CS = "MATCH_NOTICE_CONFIG_CS";
    /**
     * The CS default enables first-round win, 16-round win, first-five and first-ten round flags,
     * with small win following inform, and records 5 options with 4 selected.
     */
    public static NoticeConfig getCsNoticeConfig(boolean inform) {
        NoticeConfig config = SpUtils.getObject(inform ? SP_MATCH_NOTICE_CONFIG_CS : SP_MATCH_INFO_CONFIG_CS, NoticeConfig.class);
        if (config == null) {
            config = new NoticeConfig();
            config.setFirstRoundWinEnabled(true);
            config.setSixteenRoundWinEnabled(true);
            config.setFirstFiveRoundEnabled(true);
            config.setFirstTenRoundEnabled(true);
            config.setSmallWinEnabled(inform);
            config.setOptionCount(5);
            config.setSelectedCount(4);
        }
        return config;
    }
    /**
     * Uses the same inform-to-key pairing as getCsNoticeConfig.
     */
    public static void saveCsNotice(NoticeConfig config, boolean inform) {
        SpUtils.putObject(inform ? SP_MATCH_NOTICE_CONFIG_CS : SP_MATCH_INFO_CONFIG_CS, config);
    }

    private static final String SP_MATCH_INFO_CONFIG_LOL = "MATCH_INFO_CONFIG_LOL";
    private static final String SP_MATCH_NOTICE_CONFIG_LOL = "MATCH_NOTICE_CONFIG_LOL";
    /**
     * The LOL default enables six flags, including first Nashor and first small dragon, with small
     * win following inform, and records 7 options with 6 selected.
     */
    public static NoticeConfig getLolNoticeConfig(boolean inform) {
        NoticeConfig config = SpUtils.getObject(inform ? SP_MATCH_NOTICE_CONFIG_LOL : SP_MATCH_INFO_CONFIG_LOL, NoticeConfig.class);
        if (config == null) {
            config = new NoticeConfig();
            config.setFirstBloodEnabled(true);
            config.setFiveKillEnabled(true);
            config.setTenKillEnabled(true);
            config.setFirstTowerEnabled(true);
            config.setFirstNashorEnabled(true);
            config.setFirstSmallDragonEnabled(true);
            config.setSmallWinEnabled(inform);
            config.setOptionCount(7);
            config.setSelectedCount(6);
        }
        return config;
    }
    public static void saveLolNotice(NoticeConfig config, boolean inform) {
        SpUtils.putObject(inform ? SP_MATCH_NOTICE_CONFIG_LOL : SP_MATCH_INFO_CONFIG_LOL, config);
    }

    private static final String SP_MATCH_INFO_CONFIG_KOG = "MATCH_INFO_CONFIG_KOG";
    private static final String SP_MATCH_NOTICE_CONFIG_KOG = "MATCH_NOTICE_CONFIG_KOG";
    /**
     * The KOG default sets the same flags and counts as the LOL default, but under its own KOG
     * keys, so the two games are saved independently.
     */
    public static NoticeConfig getKogNoticeConfig(boolean inform) {
        NoticeConfig config = SpUtils.getObject(inform ? SP_MATCH_NOTICE_CONFIG_KOG : SP_MATCH_INFO_CONFIG_KOG, NoticeConfig.class);
        if (config == null) {
            config = new NoticeConfig();
            config.setFirstBloodEnabled(true);
            config.setFirstTowerEnabled(true);
            config.setFiveKillEnabled(true);
            config.setTenKillEnabled(true);
            config.setFirstSmallDragonEnabled(true);
            config.setFirstNashorEnabled(true);
            config.setSmallWinEnabled(inform);
            config.setOptionCount(7);
            config.setSelectedCount(6);
        }
        return config;
    }
    public static void saveKogNotice(NoticeConfig config, boolean inform) {
        SpUtils.putObject(inform ? SP_MATCH_NOTICE_CONFIG_KOG : SP_MATCH_INFO_CONFIG_KOG, config);
    }

    public static NoticeConfig getNoticeConfigForType(int type, boolean inform) {
        // CS, LOL and KOG each get their own loader; every other MatchEnum value falls back to the
        // Dota config.
        return switch (MatchEnum.typeOfValue(type)) {
            case CS -> getCsNoticeConfig(inform);
            case LOL -> getLolNoticeConfig(inform);
            case KOG -> getKogNoticeConfig(inform);
            default -> getDotaNoticeConfig(inform);
        };
    }

    /** 成就开关过滤规则 */
    public static boolean isAchievementDisabled(int achieveTyp, NoticeConfig config) {
        // Returns true only when the type is one of the eleven mapped achievements and its flag in
        // config is off; e.g. FIVE_KILL with isFiveKillEnabled false gives true, while an unmapped
        // type always gives false.
        AchieveEnum typ = AchieveEnum.typeOfValue(achieveTyp);
        return (typ == AchieveEnum.SMALL_WIN && !config.isSmallWinEnabled())
                || (typ == AchieveEnum.FIRST_BLOOD && !config.isFirstBloodEnabled())
                || (typ == AchieveEnum.TEN_KILL && !config.isTenKillEnabled())
                || (typ == AchieveEnum.FIRST_TOWER && !config.isFirstTowerEnabled())
                || (typ == AchieveEnum.FIRST_ROUND_WIN && !config.isFirstRoundWinEnabled())
                || (typ == AchieveEnum.SIXTEEN_ROUND_WIN && !config.isSixteenRoundWinEnabled())
                || (typ == AchieveEnum.FIRST_FIVE_ROUND && !config.isFirstFiveRoundEnabled())
                || (typ == AchieveEnum.FIRST_TEN_ROUND && !config.isFirstTenRoundEnabled())
                || (typ == AchieveEnum.FIVE_KILL && !config.isFiveKillEnabled())
                || (typ == AchieveEnum.FIRST_NASHOR && !config.isFirstNashorEnabled())
                || (typ == AchieveEnum.FIRST_SMALL_DRAGON && !config.isFirstSmallDragonEnabled());
    }
}
