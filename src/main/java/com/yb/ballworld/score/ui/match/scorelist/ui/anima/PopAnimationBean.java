/*
 * Holds one queued pop-up. data is untyped, so readers must check its class. isHost stays false
 * when the two-argument constructor is used.
 */
package com.yb.ballworld.score.ui.match.scorelist.ui.anima;

/**
 * 排队等待显示的比分弹窗：data 为进球（PushScore）或红牌/角球事件（MatchEvent）
 */
public class PopAnimationBean {
    public Object data;
    public long time;
    /**
     * 进球方是否主队
     */
    public boolean isHost;

    public PopAnimationBean(Object data, long time) {
        this.data = data;
        this.time = time;
    }

    public PopAnimationBean(Object data, long time, boolean isHost) {
        this(data, time);
        this.isHost = isHost;
    }
}
