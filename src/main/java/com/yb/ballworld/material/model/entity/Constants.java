/*
 * Nested interfaces hold the string codes for play type, date range, sort order, sort field and
 * rank type. Others hold int positions for rank tabs and rank indices.
 */
package com.yb.ballworld.material.model.entity;

public interface Constants {
    interface PlayType {
        String DEFAULT = "DEFAULT";//默认
        String YP = "YP";//让球
        String DXQ = "DXQ";//大小球
        String SPF = "SPF";//竞彩胜平负
    }

    interface DateRange {
        String TEN = "TEN";//10天
        String MONTH = "MONTH";//30天
        String WEEK = "WEEK";//7天
    }

    interface Order {
        String DESC = "desc";//降序
        String ASC = "asc";//升序
    }

    interface OrderField {
        String TIME = "time";
        String WIN = "win";
    }

    interface RankType {
        String WIN = "WIN";//命中率
        String STREAK = "STREAK";
        String RESPONSE = "RESPONSE";//高回报
    }

    /**
     * RankTabType and RankTabIndex both define IS_CELEBRITY, with values 1 and 0, so use the
     * constant from the interface that matches the context.
     */
    interface RankTabType {
        int IS_HOTS_PERSONAL = 0;
        int IS_CELEBRITY = 1;
    }

    interface RankTabIndex {
        int IS_CELEBRITY= 0;
        int IS_WIN= 1;
        int IS_REPLAY= 2;
        int IS_RED= 3;
    }

    interface RankIndex {
        /**
         * RankIndex orders WIN, RESPONSE, STREAK, which differs from the declaration order in
         * RankType.
         */
        int WIN = 0;
        int RESPONSE = 1;
        int STREAK = 2;
    }
}
