package com.yb.ballworld.score.data;

import java.io.Serializable;

/**
 * What the odds pages of a match are opened with: the match (id, sport type, kick-off ms, team names), full time or half time, the odds kind shown (indexType; oddsType and typeId_ori as the detail page reads them) and the company.
 */
public class IndexParams implements Serializable {
    private static final long serialVersionUID = 1L;

    private String matchId;
    /** sport type: 1 football, 2 basketball, 3 baseball, 5 tennis */
    private int matchType;
    /** kick-off, epoch milliseconds */
    private long matchTime;
    private String hostName;
    private String guestName;
    /** half-time odds */
    private boolean half;
    /** odds kind of the tab (1 handicap, 2 european, 3 over/under, 9 corners) */
    private int indexType;
    /** odds kind (typeId) the detail page opens with */
    private String oddsType;
    /** the typeId as received, half-time kinds included */
    private String typeId_ori;
    /** company shown first */
    private String bookName;

    public String getMatchId() {
        return matchId;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public int getMatchType() {
        return matchType;
    }

    public void setMatchType(int matchType) {
        this.matchType = matchType;
    }

    public long getMatchTime() {
        return matchTime;
    }

    public void setMatchTime(long matchTime) {
        this.matchTime = matchTime;
    }

    public String getHostName() {
        return hostName;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public String getGuestName() {
        return guestName;
    }

    public void setGuestName(String guestName) {
        this.guestName = guestName;
    }

    public boolean isHalf() {
        return half;
    }

    public void setHalf(boolean half) {
        this.half = half;
    }

    public int getIndexType() {
        return indexType;
    }

    public void setIndexType(int indexType) {
        this.indexType = indexType;
    }

    public String getOddsType() {
        return oddsType;
    }

    public void setOddsType(String oddsType) {
        this.oddsType = oddsType;
    }

    public String getTypeId_ori() {
        return typeId_ori;
    }

    public void setTypeId_ori(String typeId_ori) {
        this.typeId_ori = typeId_ori;
    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }
}
