/*
 * Serializable bag of live-room state passed between the room's screens. It holds plain fields
 * with no validation and no defaults beyond null and 0. The anchor, room, chat and match
 * identifiers are all kept as strings, so numeric ids must be converted before they are stored.
 */
package com.yb.ballworld.launcher.entity;

import java.io.Serializable;

/**
 * 进入直播间后各页面共用的房间参数：主播（id、用户 id、昵称、头像、等级图、热度）、房间、聊天室、比赛、本次直播的录像 id、页面实例的 UUID 与视频高度。
 */
public class LiveRoomParams implements Serializable {
    /**
     * The anchor id and the anchor's user id are separate fields. Code that needs one should not
     * be given the other.
     */
    private String anchorId;
    private String anchorUserId;
    private String anchorName;
    private String anchorHeadUrl;
    private String anchorLevelUrl;
    /**
     * The heat value is stored as text, not as a number.
     */
    private String anchorHot;
    private String roomId;
    private String chatId;
    private String matchId;
    private String roomRecordId;
    private String liveUUID;
    private int videoHeight;

    public String getAnchorId() {
        return anchorId;
    }

    public void setAnchorId(String anchorId) {
        this.anchorId = anchorId;
    }

    public String getAnchorUserId() {
        return anchorUserId;
    }

    public void setAnchorUserId(String anchorUserId) {
        this.anchorUserId = anchorUserId;
    }

    public String getAnchorName() {
        return anchorName;
    }

    public void setAnchorName(String anchorName) {
        this.anchorName = anchorName;
    }

    public String getAnchorHeadUrl() {
        return anchorHeadUrl;
    }

    public void setAnchorHeadUrl(String anchorHeadUrl) {
        this.anchorHeadUrl = anchorHeadUrl;
    }

    public String getAnchorLevelUrl() {
        return anchorLevelUrl;
    }

    public String getAnchorHot() {
        return anchorHot;
    }

    public void setAnchorHot(String anchorHot) {
        this.anchorHot = anchorHot;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getChatId() {
        return chatId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public String getMatchId() {
        return matchId;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public String getRoomRecordId() {
        return roomRecordId;
    }

    public String getLiveUUID() {
        return liveUUID;
    }

    public void setLiveUUID(String liveUUID) {
        this.liveUUID = liveUUID;
    }

    public int getVideoHeight() {
        return videoHeight;
    }
}
