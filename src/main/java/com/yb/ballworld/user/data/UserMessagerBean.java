/*
 * Holds one page of MessageItem entries. The list has no setter here, and getList returns it as
 * is, or null if it was never set.
 */
package com.yb.ballworld.user.data;

import com.belnevio.sports.MessageItem;

import java.io.Serializable;
import java.util.List;

/**
 * 一页消息。
 */
public class UserMessagerBean implements Serializable {
    private List<MessageItem> list;

    public List<MessageItem> getList() {
        return list;
    }
}
