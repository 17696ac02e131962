package com.yb.ballworld.baselib.api.entity;

/**
 * 球队积分排名（/v4/team/teamIntegralRank）：主队、客队和全部的积分行，同联赛积分的结构。
 */
public class TeamIntegralRecord extends LeaguePointGroup {
}
