/*
 * Mutable holder for one tab's id, name, sort key and status; the no-argument constructor leaves
 * numbers at 0 and the name null.
 */
package com.yb.ballworld.score.data;

/**
 * 筛选页的一个分类页签（全部、热门、竞彩、北单…）
 */
public class FilterConfig {
    public int id;
    public String name;
    /**
     * 排序
     */
    public int sort;
    /**
     * 1 显示
     */
    public int status;

    public FilterConfig() {
    }

    public FilterConfig(int id, String name, int sort, int status) {
        this.id = id;
        this.name = name;
        this.sort = sort;
        this.status = status;
    }
}
