/*
 * Wraps the league groups map; LinkedHashMap iterates in insertion order, and the getter returns
 * the map itself or null.
 */
package com.yb.ballworld.score.data;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * 赛事筛选：当前分类下按首字母分组的联赛（“热”为热门联赛），保持服务端给出的顺序
 */
public class MatchEventFilterResponse {
    private LinkedHashMap<String, List<MatchFilterDataLeagueBean>> leagueLetter;

    public LinkedHashMap<String, List<MatchFilterDataLeagueBean>> getLeagueLetter() {
        return leagueLetter;
    }
}
