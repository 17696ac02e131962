/*
 * Read-only room details: anchor and user ids, nickname, avatar, title, room and chat ids, match
 * id, live type, heat and share link.
 */
package com.yb.ballworld.baselib.data.live.data.entity;

import java.io.Serializable;

/**
 * 直播间基本信息：主播（id、用户 id、昵称、头像）、标题、房间与聊天室、比赛、体育类型（liveType）、是否在播、热度、是否已关注。
 */
public class LiveDetailBasicEntity implements Serializable {
    private String anchorId;
    private String userId;
    private String nickName;
    private String headImageUrl;
    private String title;
    private String roomId;
    private String chatId;
    private String matchId;
    /**
     * liveType is an int while matchId and the other ids are strings, so liveType compares
     * numerically and the ids compare as text.
     */
    private int liveType;
    /**
     * Heat is text and is returned as given.
     */
    private String hot;
    private String shareUrl;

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

    public String getTitle() {
        return title;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getChatId() {
        return chatId;
    }

    public String getMatchId() {
        return matchId;
    }

    public int getLiveType() {
        return liveType;
    }

    public String getHot() {
        return hot;
    }

    /** 直播间的分享链接 */
    public String getShareUrl() {
        return shareUrl;
    }
}
