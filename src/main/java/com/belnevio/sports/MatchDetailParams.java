/*
 * Adds nothing to MatchLibDetailParams; it only passes sport type, league id and season id up.
 */
package com.belnevio.sports;

/**
 * 比赛详情（专业分析）打开联赛资料库的参数。
 */
public class MatchDetailParams extends MatchLibDetailParams {

    public MatchDetailParams(int sportType, String leagueId, String seasonId) {
        super(sportType, leagueId, seasonId);
    }
}
