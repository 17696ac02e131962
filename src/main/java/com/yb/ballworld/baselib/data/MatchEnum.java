/*
 * Maps numeric match-type and filter-tab codes to constants, each carrying a code and a display
 * label. Codes are unique across constants, but labels repeat: 全部, 主场 and 客场 each appear twice. A
 * label therefore cannot identify a constant.
 */
package com.yb.ballworld.baselib.data;

/**
 * 比分页的赛事类型与筛选标签：code 为类型码，desc 为显示名。
 * 电竞（比分页电竞标签 6-9）：LOL 6、DOTA 7、CS 8、KOG 9；网球 3 与棒球 5 为运动类型；
 * 足球/篮球标签 101-105；积分榜浮动标签：足球 112-116，篮球 121-123。
 */
public enum MatchEnum {
    LOL(6, "LOL"),
    DOTA(7, "DOTA2"),
    CS(8, "CS:GO"),
    KOG(9, "KOG"),
    TENNIS_BALL(3, "网球"),
    BASE_BALL(5, "棒球"),
    ALL_FOOTBALL(101, "足球-全部"),
    HOT_FOOTBALL(102, "足球-热门"),
    ALL_BASKETBALL(103, "篮球-全部"),
    HOT_BASKETBALL(104, "篮球-热门"),
    SEARCH(105, "搜索"),
    MATCH_FOOTBALL_ALL(112, "全部"),
    MATCH_FOOTBALL_HOST(113, "主场"),
    MATCH_FOOTBALL_AWAY(114, "客场"),
    MATCH_FOOTBALL_HALF_UP(115, "上半场"),
    MATCH_FOOTBALL_HALF_DOWN(116, "下半场"),
    MATCH_BASKETBALL_ALL(121, "全部"),
    MATCH_BASKETBALL_HOST(122, "主场"),
    MATCH_BASKETBALL_AWAY(123, "客场"),
    /** 未知类型 */
    UNKNOWN(-1, "");

    public final int code;
    public final String desc;

    MatchEnum(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /** 按电竞类型码查找（LOL、DOTA、CS、KOG），其他值为 UNKNOWN */
    public static MatchEnum typeOfValue(int code) {
        // The search covers only these four constants rather than values(), so typeOfValue(3)
        // returns UNKNOWN even though TENNIS_BALL has code 3.
        for (MatchEnum e : new MatchEnum[]{LOL, DOTA, CS, KOG}) {
            if (e.code == code) {
                return e;
            }
        }
        return UNKNOWN;
    }
}
