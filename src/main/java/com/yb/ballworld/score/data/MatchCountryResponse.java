/*
 * Holds the country groups keyed by initial letter; the getter returns that map itself, or null
 * when absent.
 */
package com.yb.ballworld.score.data;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * 国家/地区筛选：按首字母分组的国家（保持服务端给出的顺序）
 */
public class MatchCountryResponse {
    private LinkedHashMap<String, List<MatchFilterDataLeagueBean>> countryLetter;

    public LinkedHashMap<String, List<MatchFilterDataLeagueBean>> getCountryLetter() {
        return countryLetter;
    }
}
