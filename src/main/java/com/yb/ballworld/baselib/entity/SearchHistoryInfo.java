package com.yb.ballworld.baselib.entity;

/**
 * 一条搜索历史：关键字与搜索时间（表 SEARCH_HISTORY_INFO）。
 */
public class SearchHistoryInfo {
    private Long id;
    private String keyword;
    private long time;
}
