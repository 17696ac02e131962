/*
 * Serializable stat row for one season of a player, mostly public string fields, plus team and
 * tournament names behind getters and an itemType reported through ItemTypeProvider2.
 */
package com.yb.ballworld.baselib.api.data;

import com.belnevio.sports.ItemTypeProvider2;
import java.io.Serializable;

public class BasketBallPlayerCareerStat implements ItemTypeProvider2, Serializable {
    public String points;
    public String rebounds;
    public String assists;
    public String blocks;
    public String steals;
    public String turnovers;
    public String personalFouls;
    /**
     * playerTime is a float and score a double, so they default to 0 where the string fields
     * default to null.
     */
    public float playerTime;
    public String seasonName;
    /**
     * Public and returned as is by getItemType, so writing it changes the reported row type.
     */
    public int itemType;
    public String playerCount;
    public String plusMinus;
    public String teamLogo;
    public String firstCount;
    public String goals;
    public String yellowCards;
    public String redCards;
    public double score;
    private String teamName;
    private String tournamentName;

    public String getSeasonName() {
        return seasonName;
    }

    public String getTeamName() {
        return teamName;
    }

    public String getTournamentName() {
        return tournamentName;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
