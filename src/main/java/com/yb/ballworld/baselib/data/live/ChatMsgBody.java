/*
 * Carries one chat message as a single flat, mutable object: identity, content, link parts, sender
 * decorations and timing. The 17-argument constructor fills the core per-message columns. Link
 * pieces, gift count, mount and other display fields are set later through setters or filled from
 * outside. Because every field can be changed in place, a message object shared between a list and
 * a sending flow shows the same updates to both.
 */
package com.yb.ballworld.baselib.data.live;

import java.io.Serializable;

/**
 * 一条聊天室消息（比赛聊天、直播间聊天），也是本地聊天记录表的一行（ChatMsgBodyDao）。
 * msgType 区分文本、礼物、进场、系统通知等；sessionId 为聊天室（比赛 id 或房间 id）。
 */
public class ChatMsgBody implements Serializable {
    private String content;
    /**
     * isLink is a string, not a boolean. Nothing here keeps it consistent with link, preLink and
     * sufLink, which are each set independently.
     */
    private String isLink;
    private String link;
    private String preLink;
    private String sufLink;
    /**
     * msgUid is a string kept separately from the numeric id. id is a boxed Long that stays null
     * until the constructor or setId supplies it.
     */
    private String msgUid;
    private int msgType;
    /**
     * Neither constructor fills indexPos, so it stays 0 until setIndexPos is called.
     */
    private int indexPos;
    private String nickName;
    private String contentColor;
    private String nobleLevel;
    private String wealthLevel;
    private String linkUserId;
    private String linkNickName;
    private String userId;
    private String mountUrl;
    private String mountName;
    private String identity;
    private String headUrl;
    private String wealthImgUrl;
    /**
     * status is an int with a setter, so a message's send state can be updated in place after
     * construction.
     */
    private int status;
    private String sign;
    private String pushTime;
    private Long id;
    private String sessionId;
    private String userType;
    private String userLevel;
    private String fontColor;
    private String fromAccount;
    /**
     * continuityStatus has only a getter, while count beside it has a setter; both are strings, so
     * callers parse them for arithmetic.
     */
    private String continuityStatus;
    private String count;
    /** 本地附带的标记（发送超时任务、礼物类型等），不入库也不序列化 */
    private transient Object tag;
    /**
     * The constructor fills sendTime but never tempTime, which only setTempTime changes; the two
     * longs are independent.
     */
    private long tempTime;
    private long sendTime;
    private boolean historyMsg;
    /**
     * multiple, qzNum, roomShowType and the left, center and right URLs have getters but no
     * setters, so nothing in this class assigns them.
     */
    private String multiple;
    private String qzNum;
    private String roomShowType;
    private String leftUrl;
    private String centerUrl;
    private String rightUrl;
    /**
     * The two colour-barrage fields also have getters only and stay null unless filled from
     * outside.
     */
    private String colorBarrageBotColor;
    private String colorBarrageLogoUrl;

    /**
     * Stores each argument as given, with no null checks or trimming. Every field not in the list,
     * including isLink, link parts, levels, mount, count, tag and tempTime, stays at its default
     * (null, 0 or false).
     */
    public ChatMsgBody(Long id, String sessionId, String userId, String nickName, String headUrl, int msgType,
                       String content, String userType, String userLevel, String fontColor, int status, String identity,
                       String fromAccount, long sendTime, String linkUserId, String linkNickName, boolean historyMsg) {
        this.id = id;
        this.sessionId = sessionId;
        this.userId = userId;
        this.nickName = nickName;
        this.headUrl = headUrl;
        this.msgType = msgType;
        this.content = content;
        this.userType = userType;
        this.userLevel = userLevel;
        this.fontColor = fontColor;
        this.status = status;
        this.identity = identity;
        this.fromAccount = fromAccount;
        this.sendTime = sendTime;
        this.linkUserId = linkUserId;
        this.linkNickName = linkNickName;
        this.historyMsg = historyMsg;
    }

    /**
     * Leaves every field at its default, so msgType is 0 and id is null until set.
     */
    public ChatMsgBody() {}

    public String getContent() {
        return content;
    }

    public String getIsLink() {
        return isLink;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setPreLink(String preLink) {
        this.preLink = preLink;
    }

    public void setSufLink(String sufLink) {
        this.sufLink = sufLink;
    }

    public String getMsgUid() {
        return msgUid;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setIndexPos(int indexPos) {
        this.indexPos = indexPos;
    }

    public String getNickName() {
        return nickName;
    }

    public String getContentColor() {
        return contentColor;
    }

    public String getNobleLevel() {
        return nobleLevel;
    }

    public String getWealthLevel() {
        return wealthLevel;
    }

    public String getLinkUserId() {
        return linkUserId;
    }

    public String getLinkNickName() {
        return linkNickName;
    }

    public String getUserId() {
        return userId;
    }

    public String getMountUrl() {
        return mountUrl;
    }

    public String getMountName() {
        return mountName;
    }

    public String getIdentity() {
        return identity;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getWealthImgUrl() {
        return wealthImgUrl;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getSign() {
        return sign;
    }

    public void setPushTime(String pushTime) {
        this.pushTime = pushTime;
    }

    public String getPushTime() {
        return pushTime;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setIsLink(String isLink) {
        this.isLink = isLink;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setUserLevel(String userLevel) {
        this.userLevel = userLevel;
    }

    public void setFontColor(String fontColor) {
        this.fontColor = fontColor;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public void setFromAccount(String fromAccount) {
        this.fromAccount = fromAccount;
    }

    public Long getId() {
        return id;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContinuityStatus() {
        return continuityStatus;
    }

    public String getCount() {
        return count;
    }

    /**
     * Returns the stored object as Object, so callers cast it to whatever type they attached.
     * After deserialization it is null.
     */
    public Object getTag() {
        return tag;
    }

    /**
     * Replaces any earlier tag, so only one attached object is kept at a time.
     */
    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setTempTime(long tempTime) {
        this.tempTime = tempTime;
    }

    public long getTempTime() {
        return tempTime;
    }

    public long getSendTime() {
        return sendTime;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getFromAccount() {
        return fromAccount;
    }

    public boolean isHistoryMsg() {
        return historyMsg;
    }

    public int getIndexPos() {
        return indexPos;
    }

    public String getMultiple() {
        return multiple;
    }

    public String getQzNum() {
        return qzNum;
    }

    public String getRoomShowType() {
        return roomShowType;
    }

    public void setMsgUid(String msgUid) {
        this.msgUid = msgUid;
    }

    public String getLeftUrl() {
        return leftUrl;
    }

    public String getCenterUrl() {
        return centerUrl;
    }

    public String getRightUrl() {
        return rightUrl;
    }

    public String getColorBarrageBotColor() {
        return colorBarrageBotColor;
    }

    public String getColorBarrageLogoUrl() {
        return colorBarrageLogoUrl;
    }

    public String getPreLink() {
        return preLink;
    }

    public String getLink() {
        return link;
    }

    public String getSufLink() {
        return sufLink;
    }

    public int getStatus() {
        return status;
    }

    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }

    public void setWealthImgUrl(String wealthImgUrl) {
        this.wealthImgUrl = wealthImgUrl;
    }

    public void setMountName(String mountName) {
        this.mountName = mountName;
    }

    public void setMountUrl(String mountUrl) {
        this.mountUrl = mountUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public void setNobleLevel(String nobleLevel) {
        this.nobleLevel = nobleLevel;
    }

    public String getUserType() {
        return userType;
    }

    public String getUserLevel() {
        return userLevel;
    }

    public String getFontColor() {
        return fontColor;
    }

    public void setHistoryMsg(boolean historyMsg) {
        this.historyMsg = historyMsg;
    }

    public void setLinkUserId(String linkUserId) {
        this.linkUserId = linkUserId;
    }

    public void setLinkNickName(String linkNickName) {
        this.linkNickName = linkNickName;
    }
}
