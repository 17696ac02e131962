package com.yb.ballworld.baselib.api.data;

import java.io.Serializable;

public class MatchSearch implements Serializable {
    private String sportId;
    private String tournamentId;
    private String seasonId;
    private String tintName;

    public String getSportId() {
        return sportId;
    }

    public String getTournamentId() {
        return tournamentId;
    }

    public String getSeasonId() {
        return seasonId;
    }

    public String getTintName() {
        return tintName;
    }
}
