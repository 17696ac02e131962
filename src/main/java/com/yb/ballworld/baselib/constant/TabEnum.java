/*
 * Maps string codes to tab entries, each carrying a display label in Chinese. The two static
 * lookups scan every constant in declaration order and fall back to INVALID.
 */
package com.yb.ballworld.baselib.constant;

public enum TabEnum {
    INVALID("0", ""),
    SCORE("1", "比分列表"),
    SCORE_DOTA("6", "DOTA2"),
    SCORE_DOTA_ODDS("24", "指数"),
    SCORE_DOTA_VIDEO("25", "视频直播"),
    SCORE_DOTA_ANIM("26", "动画直播"),
    SCORE_CS("7", "CSGO"),
    SCORE_CS_ODDS("27", "指数"),
    SCORE_CS_VIDEO("28", "视频直播"),
    SCORE_CS_ANIM("29", "动画直播"),
    SCORE_LOL("8", "LOL"),
    SCORE_LOL_ODDS("30", "指数"),
    SCORE_LOL_VIDEO("31", "视频直播"),
    SCORE_LOL_ANIM("32", "动画直播"),
    SCORE_KOG("9", "KOG"),
    SCORE_KOG_ODDS("33", "指数"),
    SCORE_KOG_VIDEO("34", "视频直播"),
    SCORE_KOG_ANIM("35", "动画直播"),
    COMPETE("2", "约战列表"),
    COMPETE_KOG("10", "王者荣耀"),
    COMPETE_PEACE("11", "和平精英"),
    LIVE("3", "直播列表"),
    LIVE_GUESS("12", "直播竞猜"),
    LIVE_GUESS_RECORD("13", "竞猜记录"),
    LIVE_CHAT("14", "直播聊天"),
    INTEGRAL("4", "礼品中心"),
    USER("5", "个人中心"),
    USER_CIRCLE("15", "圈子数量"),
    USER_FOCUS("16", "关注数量"),
    USER_FANS("17", "粉丝数量"),
    USER_PROMOTE("18", "我要推广"),
    USER_INTEGRAL_TASK("19", "积分任务"),
    USER_GAME("20", "游戏信息"),
    USER_GUESS_RECORD("21", "竞猜记录"),
    USER_COMPETE_RECORD("22", "约战记录"),
    USER_CUSTOMER_SERVICE("23", "客服中心"),
    ;
    /**
     * Codes are compared with equals, so a code must match its exact string; for example "06" does
     * not match SCORE_DOTA.
     */
    public String code = "";
    public String desc = "";

    TabEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Returns the label of the first constant whose code matches, or INVALID's empty label; a null
     * code matches nothing. Several tabs share a label, such as 指数, so a label does not identify
     * one tab.
     */
    public static String getDesc(String code) {
        for (TabEnum e : TabEnum.values()) {
            if (e.code.equals(code)) {
                return e.desc;
            }
        }
        return INVALID.desc;
    }

    /**
     * Same linear scan as getDesc but returns the constant itself, so the result is never null.
     */
    public static TabEnum typeOfValue(String code) {
        for (TabEnum e : TabEnum.values()) {
            if (e.code.equals(code)) {
                return e;
            }
        }
        return INVALID;
    }
}
