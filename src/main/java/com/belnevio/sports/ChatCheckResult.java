/*
 * Plain holder filled from the server response; the fields are protected so subclasses can read
 * them directly, and each getter returns its field unchanged, including null. isLink stays a
 * string as received.
 */
package com.belnevio.sports;

/**
 * 聊天内容敏感词检查的结果（/qiutx-news/app/chat/commonFilter 的 data）：是否通过、
 * 过滤后的内容、签名、推送时间、是否带链接，以及服务端给回的用户 id 和昵称。
 */
public class ChatCheckResult {
    /**
     * isAllowed and a subclass getter both read this flag.
     */
    protected boolean pass;
    protected String message;
    protected String userId;
    protected String nickName;
    protected String content;
    protected String sign;
    protected String pushTime;
    protected String isLink;

    /**
     * 通过检查才能发送
     */
    public boolean isAllowed() {
        return pass;
    }

    public String getMessage() {
        return message;
    }

    public String getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getContent() {
        return content;
    }

    public String getSign() {
        return sign;
    }

    public String getPushTime() {
        return pushTime;
    }

    public String getIsLink() {
        return isLink;
    }
}
