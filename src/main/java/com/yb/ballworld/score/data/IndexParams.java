package com.yb.ballworld.score.data;

import java.io.Serializable;

/**
 * 指数页的参数：比赛 id、运动类型（matchType，1 足球 2 篮球 3 网球/棒球）、开赛时间、是否半场、
 * 主客队名、指数类别（indexType）、赔率类型（oddsType，如 "1"、"001"）与公司名。
 */
public class IndexParams implements Serializable {
    private String matchId;
    private int matchType;
    private long matchTime;
    private boolean half;
    private String hostName;
    private String guestName;
    private int indexType;
    private String oddsType;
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

    public boolean isHalf() {
        return half;
    }

    public void setHalf(boolean half) {
        this.half = half;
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

    /**
     * 打开页面时的赔率类型（未补零），详情页按它找同类的公司列表
     */
    public String getTypeId_ori() {
        return oddsType;
    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }
}
