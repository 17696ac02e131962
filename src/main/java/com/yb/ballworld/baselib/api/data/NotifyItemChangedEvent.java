/*
 * Snapshots one score-list item's id and state at the moment the event is built. It keeps the item
 * reference alongside that snapshot, plus a separately set flag that asks for a full relayout.
 */
package com.yb.ballworld.baselib.api.data;

import com.yb.ballworld.baselib.data.match.MatchScheduleListItemBean;

/**
 * 比分列表中一场比赛有变化的通知。isStatus() 为 true 时需要整表重排；
 * getStatus()/getStatusCode()/getTimePlayed() 为发出时该场比赛的状态。
 */
public class NotifyItemChangedEvent {
    private boolean relayoutAll;
    private final int matchId;
    private final int sportType;
    private final MatchScheduleListItemBean matchListItemBean;
    private final int status;
    private final int statusCode;
    private final long timePlayed;

    public NotifyItemChangedEvent(MatchScheduleListItemBean matchListItemBean, int sportType) {
        this.matchListItemBean = matchListItemBean;
        // A null item gives zeros for id, status, status code and time played instead of throwing;
        // the null reference itself is still stored.
        this.matchId = matchListItemBean == null ? 0 : matchListItemBean.matchId;
        this.sportType = sportType;
        // Status, status code and time played are primitives copied here, so later changes to the
        // item do not show in these getters, while getMatchListItemBean returns the live object.
        this.status = matchListItemBean == null ? 0 : matchListItemBean.status;
        this.statusCode = matchListItemBean == null ? 0 : matchListItemBean.statusCode;
        this.timePlayed = matchListItemBean == null ? 0 : matchListItemBean.timePlayed;
    }

    /**
     * Sets the relayout flag returned by isStatus; it is unrelated to getStatus and stays false
     * unless set.
     */
    public void setStatus(boolean relayoutAll) {
        this.relayoutAll = relayoutAll;
    }

    public boolean isStatus() {
        return relayoutAll;
    }

    public int getMatchId() {
        return matchId;
    }

    public int getSportType() {
        return sportType;
    }

    public MatchScheduleListItemBean getMatchListItemBean() {
        return matchListItemBean;
    }

    public int getStatus() {
        return status;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public long getTimePlayed() {
        return timePlayed;
    }
}
