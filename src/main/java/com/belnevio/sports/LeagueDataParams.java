/*
 * Passes sport type, league id and season id unchanged to MatchLibDetailParams.
 */
package com.belnevio.sports;

/**
 * 相关赛事弹窗打开联赛资料库的参数。
 */
public class LeagueDataParams extends MatchLibDetailParams {

    public LeagueDataParams(int sportType, String leagueId, String seasonId) {
        super(sportType, leagueId, seasonId);
    }
}
