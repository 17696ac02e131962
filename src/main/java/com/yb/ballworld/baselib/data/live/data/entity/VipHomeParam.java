/*
 * Carries anchor id, anchor name and chat id, set once through the three-argument constructor and
 * then only read.
 */
package com.yb.ballworld.baselib.data.live.data.entity;

import java.io.Serializable;

/**
 * 打开贵族页的参数：所在直播间的主播与聊天室。
 */
public class VipHomeParam implements Serializable {
    private String anchorId;
    private String anchorName;
    private String chatId;

    /**
     * Leaves all three fields null; only the other constructor fills them.
     */
    public VipHomeParam() {
    }

    public VipHomeParam(String anchorId, String anchorName, String chatId) {
        this.anchorId = anchorId;
        this.anchorName = anchorName;
        this.chatId = chatId;
    }

    public String getAnchorId() {
        return anchorId;
    }

    public String getAnchorName() {
        return anchorName;
    }

    public String getChatId() {
        return chatId;
    }
}
