package com.yb.ballworld.score.data;

import java.io.Serializable;

/**
 * 历史同赔的一场比赛：联赛、时间、主客队与比分、当时的盘口/赔率和赛果（赢/走/输、大/小等）。
 */
public class IndexHistoryItem implements Serializable {
    private String matchId;
    private String matchTime;
    private String leagueName;
    private String hostTeamName;
    private String guestTeamName;
    private String hostTeamScore;
    private String guestTeamScore;
    private String ovalue;
    private String ovalueForType1;
    private String ovalueForType2;
    private String ovalueForTypeX;
    private String result;
    private transient IndexHistoryData indexHistory;

    public String getMatchId() {
        return matchId;
    }

    public String getMatchTime() {
        return matchTime;
    }

    public String getLeagueName() {
        return leagueName;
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

    public String getOvalueForType2() {
        return ovalueForType2;
    }

    public String getOvalueForTypeX() {
        return ovalueForTypeX;
    }

    public String getResult() {
        return result;
    }

    /**
     * 所属的整份历史（第一条带上，列表头据此显示统计）
     */
    public IndexHistoryData getIndexHistory() {
        return indexHistory;
    }

    public void setIndexHistory(IndexHistoryData indexHistory) {
        this.indexHistory = indexHistory;
    }
}
