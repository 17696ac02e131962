package com.yb.ballworld.baselib.api.data;

import com.yb.ballworld.baselib.data.match.MatchScheduleListItemBean;
import java.io.Serializable;

/**
 * 比分列表中一场比赛有变化的通知；status 为 true 时需要整表重排。
 */
public class NotifyItemChangedEvent implements Serializable {
    private boolean status;
    private int matchId;
    private int sportType;
    private MatchScheduleListItemBean matchListItemBean;

    public NotifyItemChangedEvent(MatchScheduleListItemBean matchListItemBean, int sportType) {
        this.matchListItemBean = matchListItemBean;
        this.matchId = matchListItemBean == null ? 0 : matchListItemBean.matchId;
        this.sportType = sportType;
    }

    public NotifyItemChangedEvent() {}

    public void setStatus(boolean status) {
        this.status = status;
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

    public boolean isStatus() {
        return status;
    }
}
