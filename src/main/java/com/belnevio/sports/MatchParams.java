/*
 * Adds no fields or behaviour; the constructor hands all three values unchanged to
 * MatchLibDetailParams.
 */
package com.belnevio.sports;

/**
 * 比赛搜索结果打开联赛资料库的参数。
 */
public class MatchParams extends MatchLibDetailParams {

    public MatchParams(int sportType, String leagueId, String seasonId) {
        super(sportType, leagueId, seasonId);
    }
}
