/*
 * Plain row holder: id is the table key, null until an insert assigns it.
 */
package com.yb.ballworld.baselib.entity;

/**
 * 一条搜索记录（表 SEARCH_HISTORY_INFO，见 SportsDaoMaster）。
 */
public class SearchHistoryInfo {
    public Long id;
    public String keyword;
}
