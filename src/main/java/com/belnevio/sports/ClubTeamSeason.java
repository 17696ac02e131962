/*
 * Team season data: the season id and league name, read-only.
 */
package com.belnevio.sports;

/** 球队（俱乐部或国家队）当前所在的赛季：赛季与赛事。 */
public class ClubTeamSeason {
    private String seasonId;
    private String leagueName;

    public String getSeasonId() {
        return seasonId;
    }

    public String getLeagueName() {
        return leagueName;
    }
}
