/*
 * Holds one row of this game's team data list in a single flat class. itemType picks the layout,
 * and each row kind fills only the fields it needs while the rest stay unset.
 */
package com.yb.ballworld.match.model.kog;

/**
 * 王者荣耀战队数据的一行：标题行（战队与战绩）、比赛行或分隔。
 */
public class KogData implements java.io.Serializable, com.belnevio.sports.ItemTypeProvider2 {
    private int itemType;
    /**
     * Title row fields: the section title, the team shown, its win, loss and third counts, and its
     * win rate, all as strings.
     */
    private String title;
    private String titleTeamName;
    private String titleTeamLogo;
    private String winCount;
    private String loseCount;
    private String avgCount;
    private String winRate;
    private boolean hostFlag;
    /**
     * Match row fields start here: id, time, bo and league details are strings. hostFlag is a
     * separate boolean kept with the row.
     */
    private String matchId;
    private String matchTime;
    private String bo;
    private String leagueId;
    private String leagueName;
    private String leagueLogo;
    private String homeTeamName;
    private String homeTeamLogo;
    /**
     * Team scores are ints, unlike the string counts used by the title row fields.
     */
    private int homeTeamScore;
    private String awayTeamName;
    private String awayTeamLogo;
    private int awayTeamScore;

    /**
     * itemType is the value the list reads to choose a row layout; every other getter returns its
     * stored value unchanged.
     */
    public int getItemType() {
        return itemType;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleTeamName() {
        return titleTeamName;
    }

    public String getTitleTeamLogo() {
        return titleTeamLogo;
    }

    public String getWinCount() {
        return winCount;
    }

    public String getLoseCount() {
        return loseCount;
    }

    public String getAvgCount() {
        return avgCount;
    }

    public String getWinRate() {
        return winRate;
    }

    public boolean isHostFlag() {
        return hostFlag;
    }

    public String getMatchId() {
        return matchId;
    }

    public String getMatchTime() {
        return matchTime;
    }

    public String getBo() {
        return bo;
    }

    public String getLeagueId() {
        return leagueId;
    }

    public String getLeagueName() {
        return leagueName;
    }

    public String getLeagueLogo() {
        return leagueLogo;
    }

    public String getHomeTeamName() {
        return homeTeamName;
    }

    public String getHomeTeamLogo() {
        return homeTeamLogo;
    }

    public int getHomeTeamScore() {
        return homeTeamScore;
    }

    public String getAwayTeamName() {
        return awayTeamName;
    }

    public String getAwayTeamLogo() {
        return awayTeamLogo;
    }

    public int getAwayTeamScore() {
        return awayTeamScore;
    }
}
