/*
 * One leaderboard entry from the data library: rank, a logo and name, three total figures kept as
 * strings, an id shared by teams and players, and the team's logo and name. Every field is
 * read-only.
 */
package com.yb.ballworld.baselib.api.data;

import java.io.Serializable;

public class MatchLibBest implements Serializable {
    private String rank;
    private String logo;
    private String name;
    /**
     * The totals are strings and are returned unparsed, so any number formatting happens in the
     * caller.
     */
    private String total;
    private String extraTotal;
    private String thirdTotal;
    /**
     * A single id field covers both teams and players, so the caller must know from the list it is
     * showing which kind the id names.
     */
    private String teamOrPlayerId;
    private String teamLogo;
    private String teamName;

    public String getRank() {
        return rank;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public String getTotal() {
        return total;
    }

    public String getExtraTotal() {
        return extraTotal;
    }

    public String getThirdTotal() {
        return thirdTotal;
    }

    public String getTeamOrPlayerId() {
        return teamOrPlayerId;
    }

    public String getTeamLogo() {
        return teamLogo;
    }

    public String getTeamName() {
        return teamName;
    }
}
