/*
 * Holds only an id, content text and an int status, each exposed through a getter with no setter.
 */
package com.belnevio.sports;

/**
 * 热门页活动入口：标题、说明、图片与跳转地址；status 1 为进行中
 */
public class ActRule {
    private String id;
    private String content;
    private int status;

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public int getStatus() {
        return status;
    }
}
