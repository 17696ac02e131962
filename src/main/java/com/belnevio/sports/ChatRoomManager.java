/*
 * Keeps a process-wide registry of chat room items keyed by match id, along with an active type, a
 * gray active type and a switch flag. getInstance lazily creates one shared instance with
 * double-checked locking on the volatile field. addItem, findItem and removeItem work on a HashSet
 * and search it linearly for a matching matchId. Setting either type writes a log entry through
 * Logan.
 */
package com.belnevio.sports;

import android.text.TextUtils;

import com.zalmebex.sncomponent.loglib.Logan;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * 聊天室状态及赛事条目管理
 */
public class ChatRoomManager {
    /**
     * Volatile, so a thread that passes the unlocked first null check sees the instance fully
     * constructed inside the synchronized block.
     */
    private volatile static ChatRoomManager instance;

    private String grayActiveType = "0";
    private String activeType = "1";

    private Set<ChatRoomItem> chatItems;
    private boolean switchFlag = false;


    public static ChatRoomManager getInstance() {
        if (null == instance) {
            synchronized (ChatRoomManager.class) {
                if (null == instance) {
                    instance = new ChatRoomManager();
                }
            }
        }
        return instance;
    }

    public ChatRoomManager() {
        chatItems = new HashSet<>();
    }


    public void addItem(String matchId, String activeType) {
        // A type that is empty, null or the literal "null" in any case falls back to "1"; an empty
        // matchId adds nothing.
        if (TextUtils.isEmpty(activeType) || "null".equalsIgnoreCase(activeType)) {
            activeType = "1";
        }
        if (!TextUtils.isEmpty(matchId)) {
            chatItems.add(new ChatRoomItem(matchId, activeType));
        }
    }

    /**
     * Returns the first item in set iteration order whose matchId equals the argument, or null
     * when none matches.
     */
    public ChatRoomItem findItem(String matchId) {
        Iterator<ChatRoomItem> iterator = chatItems.iterator();
        while (iterator.hasNext()) {
            ChatRoomItem item = iterator.next();
            if (item.getMatchId().equals(matchId)) {
                return item;
            }
        }
        return null;
    }

    public String getActiveType() {
        // A null field comes back as the empty string, so callers of either getter never receive
        // null.
        return activeType == null ? "" : activeType;
    }

    public String getGrayActiveType() {
        return grayActiveType == null ? "" : grayActiveType;
    }

    public boolean isSwitchFlag() {
        return switchFlag;
    }

    /**
     * Only the first matching item found is removed, and an empty matchId is ignored.
     */
    public void removeItem(String matchId) {
        if (!TextUtils.isEmpty(matchId)) {
            ChatRoomItem removeItem = null;
            Iterator<ChatRoomItem> iterator = chatItems.iterator();
            while (iterator.hasNext()) {
                ChatRoomItem next = iterator.next();
                if (next.getMatchId().equals(matchId)) {
                    removeItem = next;
                    break;
                }
            }
            if (removeItem != null) {
                chatItems.remove(removeItem);
            }
        }
    }

    /**
     * 房间类型
     */
    public void setActiveType(String activeType) {
        this.activeType = activeType;
        Logan.w1("聊天室/switch", "聊天室切换/activeType=" + StringUtils6.toDisplayText(activeType));
    }

    public void setSwitchFlag(boolean switchFlag) {
        this.switchFlag = switchFlag;
    }

    public void setGrayActiveType(String grayActiveType) {
        this.grayActiveType = grayActiveType;
        Logan.w1("聊天室/switch", "聊天室切换/grayActiveType=" + StringUtils6.toDisplayText(grayActiveType));

    }
}
