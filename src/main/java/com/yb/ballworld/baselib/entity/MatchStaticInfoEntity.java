package com.yb.ballworld.baselib.entity;

/**
 * 比赛静态信息（球队、联赛、时间）的本地缓存：比赛 id 和 JSON（表 MATCH_STATIC_INFO_ENTITY）。
 */
public class MatchStaticInfoEntity {
    private Long id;
    private int matchId;
    private String data;
}
