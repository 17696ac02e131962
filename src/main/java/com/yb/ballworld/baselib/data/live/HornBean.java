/*
 * Holds the id and content of one broadcast as strings with getters only; both are null until
 * filled from outside.
 */
package com.yb.ballworld.baselib.data.live;

import java.io.Serializable;

/**
 * 喇叭（全站广播）的一条。
 */
public class HornBean implements Serializable {
    private String id;
    private String content;

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }
}
