/*
 * Chat message model whose getItemType returns the message's own type field, so that value decides
 * the list item type. Only some fields have setters, and toString prints every field, transient
 * ones included.
 */
package com.belnevio.sports;

/**
 * 普通消息
 */
public class CommonMsgBody implements ItemTypeProvider2 {

    private long id;
    private String roomId;
    private String userId;
    private String nickName;
    private String avatarUrl;
    private String content;
    private String level;
    private String levelIcon;
    private String levelColor;
    private int type;
    private String fromAccount;
    /**
     * These three are transient, so serializers that honour the modifier skip them. They keep
     * local state such as status, the message uid and whether the message came from history.
     */
    private transient int status;
    private transient String msgUid;
    private transient boolean isHistoryMsg;
    private long sendTime;

    public void setFromAccount(String fromAccount) {
        this.fromAccount = fromAccount;
    }

    public void setHistoryMsg(boolean historyMsg) {
        isHistoryMsg = historyMsg;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMsgUid(String msgUid) {
        this.msgUid = msgUid;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }

    @Override
    public int getItemType() {
        return type;
    }

    @Override
    public String toString() {
        return "CommonMsgBody{" +
                "id=" + id +
                ", roomId='" + roomId + '\'' +
                ", userId='" + userId + '\'' +
                ", nickName='" + nickName + '\'' +
                ", avatarUrl='" + avatarUrl + '\'' +
                ", content='" + content + '\'' +
                ", level='" + level + '\'' +
                ", levelIcon='" + levelIcon + '\'' +
                ", levelColor='" + levelColor + '\'' +
                ", type=" + type +
                ", fromAccount='" + fromAccount + '\'' +
                ", status=" + status +
                ", msgUid='" + msgUid + '\'' +
                ", isHistoryMsg=" + isHistoryMsg +
                ", sendTime=" + sendTime +
                '}';
    }
}
