/*
 * Read-only entry with content, creation date and type, all strings; the date is kept unparsed.
 */
package com.yb.ballworld.baselib.data.live.data.itemdata;

import java.io.Serializable;

/**
 * 我的喇叭的一条：内容、时间、类型。
 */
public class TheHornItem implements Serializable {
    private String content;
    private String createdDate;
    private String type;

    public String getContent() {
        return content;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getType() {
        return type;
    }
}
