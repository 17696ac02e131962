package com.yb.ballworld.baselib.entity;

/**
 * 比分列表的一行比赛的本地缓存：比赛 id、运动类型和整行的 JSON（表 MATCH_LIST_ITEM_ENTITY）。
 */
public class MatchListItemEntity {
    private Long id;
    private int matchId;
    private int sportType;
    private String data;
}
