/*
 * A single keyword. name is set only by the one-argument constructor and read by getName.
 */
package com.yb.ballworld.baselib.api.data;

import java.io.Serializable;

/**
 * 比赛搜索的一条关键词（热门或历史）。
 */
public class HotSearch implements Serializable {
    private String name;

    public HotSearch(String name) {
        this.name = name;
    }

    public HotSearch() {}

    public String getName() {
        return name;
    }
}
