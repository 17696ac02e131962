package com.yb.ballworld.score.data;

/**
 * One past match with the same opening line (historySameOdd): league, teams, score, kick-off time (ms as text), the line and its three odds, and the result against the line.
 */
public class IndexHistoryItem {
    private String matchId;
    private String leagueName;
    /** kick-off, epoch milliseconds as text */
    private String matchTime;
    private String hostTeamName;
    private String guestTeamName;
    private String hostTeamScore;
    private String guestTeamScore;
    /** the line (handicap or total); shown as a fraction for the handicap */
    private String ovalue;
    /** odds of the host side / over */
    private String ovalueForType1;
    /** odds of the draw */
    private String ovalueForTypeX;
    /** odds of the guest side / under */
    private String ovalueForType2;
    /** result against the line, as the adapters read it */
    private String result;
    /** the answer this item came in (set on the first item only); not serialized */
    private transient IndexHistoryData indexHistory;

    public String getMatchId() {
        return matchId;
    }

    public String getLeagueName() {
        return leagueName;
    }

    public String getMatchTime() {
        return matchTime;
    }

    public String getHostTeamName() {
        return hostTeamName;
    }

    public String getGuestTeamName() {
        return guestTeamName;
    }

    public String getHostTeamScore() {
        return hostTeamScore;
    }

    public String getGuestTeamScore() {
        return guestTeamScore;
    }

    public String getOvalue() {
        return ovalue;
    }

    public void setOvalue(String ovalue) {
        this.ovalue = ovalue;
    }

    public String getOvalueForType1() {
        return ovalueForType1;
    }

    public String getOvalueForTypeX() {
        return ovalueForTypeX;
    }

    public String getOvalueForType2() {
        return ovalueForType2;
    }

    public String getResult() {
        return result;
    }

    public void setIndexHistory(IndexHistoryData indexHistory) {
        this.indexHistory = indexHistory;
    }
}
