/*
 * Serializable row for one anchor on a match's anchor page. Every value is read through getters,
 * and userIsAppointment is the only field that can change after creation.
 */
package com.yb.ballworld.anchor;

import java.io.Serializable;

/**
 * 比赛详情“主播”页的一位主播：直播中（matchStatus 1）或录像（playAddr）。
 */
public class MatchLiveAnchor implements Serializable {
    private String anchorId;
    private String userId;
    private String nickName;
    private String headImageUrl;
    private String anchorLabel;
    /**
     * anchorHot and fans are strings, so any numeric use needs parsing first.
     */
    private String anchorHot;
    private String fans;
    private String liveTitle;
    private String screenShotUrl;
    private String recordId;
    /**
     * The status is a string, so the live value "1" must be compared as text, not as a number.
     */
    private String matchStatus;
    /**
     * Reuses AnchorRecordBean's nested address type, so a recording's url is read as
     * getPlayAddr().getCanPlayUrl().
     */
    private AnchorRecordBean.RecordAddrBean playAddr;
    private boolean userIsAppointment;

    public String getAnchorId() {
        return anchorId;
    }

    public String getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getHeadImageUrl() {
        return headImageUrl;
    }

    public String getAnchorLabel() {
        return anchorLabel;
    }

    public String getAnchorHot() {
        return anchorHot;
    }

    public String getFans() {
        return fans;
    }

    public String getLiveTitle() {
        return liveTitle;
    }

    public String getScreenShotUrl() {
        return screenShotUrl;
    }

    public String getRecordId() {
        return recordId;
    }

    public String getMatchStatus() {
        return matchStatus;
    }

    public AnchorRecordBean.RecordAddrBean getPlayAddr() {
        return playAddr;
    }

    public boolean isUserIsAppointment() {
        return userIsAppointment;
    }

    public void setUserIsAppointment(boolean userIsAppointment) {
        this.userIsAppointment = userIsAppointment;
    }
}
