/*
 * Plain holder with public fields for one tournament's id and name.
 */
package com.yb.ballworld.match.model;

/**
 * 战队参加过的一项赛事：id 与名称。
 */
public class TeamtournamentBean implements java.io.Serializable {
    public int tournamentId;
    public String tournamentName;
}
