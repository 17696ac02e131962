/*
 * Sends chat-room enter, leave and send calls to one IM client chosen by init, and gates them on
 * type strings held by ChatRoomManager. init must run first. Until it sets imClient, isReady is
 * false, so enterRoom and leaveRoom only update joinedRooms, and sendMessage fails its callback
 * with -1. Whether the caller's callback reaches the client depends on isRoomAllowed, which checks
 * the room's ChatItem type, or on isNotRestricted, which checks the gray active type. joinedRooms
 * records every requested room whether or not a client call was made.
 */
package com.belnevio.sports;

import android.content.Context;

import com.zalmebex.sncomponent.loglib.Logan;
import com.yb.ballworld.common.im.ry.RyImClient;

import java.util.HashSet;
import java.util.Set;

public class ChatRoomManager3 {

    private BaseAccountManager imClient;
    public static int activeCount = 0;
    private static ChatRoomManager3 instance;

    //房间列表
    private Set<String> joinedRooms = new HashSet<>();

    private int chatType;

    public BaseAccountManager getImClient() {
        return imClient;
    }

    public int getChatType() {
        return chatType;
    }

    /**
     * Lazily creates the single shared instance, checking again under the class lock so that
     * concurrent first calls build only one.
     */
    public static ChatRoomManager3 getInstance() {
        if (instance == null) {
            synchronized (ChatRoomManager3.class) {
                if (instance == null) {
                    instance = new ChatRoomManager3();
                }
            }
        }
        return instance;
    }

    private ChatRoomManager3() {

    }

    /**
     * For a type other than RY or NIM, chatType is still stored, but imClient keeps its previous
     * value (null if never set) and no client init runs.
     */
    public void init(int type, Context context) {
        this.chatType = type;
        if (type == BaseAccountManager.IM_TYPE_RY) {
            imClient = RyImClient.getInstance();
        } else if (type == BaseAccountManager.IM_TYPE_NIM) {
            imClient = NimChatClient.getInstance();
        } else {
            return;
        }
        imClient.init(context);
    }

    public boolean isInRoom(String roomId) {
        return joinedRooms.contains(roomId);
    }

    /**
     * The room is added to joinedRooms before the readiness check, so isInRoom reports true even
     * when no client call follows.
     */
    public void enterRoom(String roomId, int messageCount, RoomCallback roomCallback) {
        addRoom(roomId);
        int count = messageCount;
        // With the H5 flag off, -1 is passed as the message count in place of the caller's value.
        if (!H5ConfigManager.getInstance().isFlagEnabled()) {
            count = -1;
        }
        if (isReady()) {
            // When neither check passes, the client is still told to enter, but it gets a null
            // callback, so the caller hears nothing back.
            if (isRoomAllowed(roomId) || isNotRestricted()) {
                Logan.w1("聊天室/enter", "融云/callback");
                imClient.enterRoom(roomId, count, roomCallback);
            } else {
                Logan.w1("聊天室/enter", "融云/null");
                imClient.enterRoom(roomId, count, null);
            }
        }
    }

    /**
     * Mirrors enterRoom: the room is removed locally first, then the client leaves with or without
     * the callback by the same two checks.
     */
    public void leaveRoom(String roomId, RoomCallback roomCallback) {
        removeRoom(roomId);
        if (isReady()) {
            if (isRoomAllowed(roomId) || isNotRestricted()) {
                imClient.leaveRoom(roomId, roomCallback);
            } else {
                imClient.leaveRoom(roomId, null);
            }
        }
    }

    public void sendMessage(String roomId, String content, ResultCallback3 sendResultCallback) {
        if (isReady()) {
            if (isRoomAllowed(roomId) || isNotRestricted()) {
                Logan.w1("聊天室/send", "融云/callback//content=" + StringUtils6.toLogText(content));
                imClient.sendMessage(roomId, content, sendResultCallback);
            } else {
                Logan.w1("聊天室/send", "融云/null//content=" + StringUtils6.toLogText(content));
                imClient.sendMessage(roomId, content, sendResultCallback);
            }
        } else if (sendResultCallback != null) {
            sendResultCallback.onFail(-1);
        }
    }

    /**
     * Needs a client. Then active type "1" gives true, "2" gives false, and any other value, null
     * included, gives true.
     */
    public boolean isReady() {
        if (imClient == null) {
            return false;
        }
        if ("1".equals(ChatRoomManager.getInstance().getActiveType()) || "2".equals(ChatRoomManager.getInstance().getActiveType())) {
            return "1".equals(ChatRoomManager.getInstance().getActiveType());
        } else {
            return true;
        }
    }

    public void removeRoom(String roomId) {
        joinedRooms.remove(roomId);
    }

    public void addRoom(String roomId) {
        joinedRooms.add(roomId);
    }

    /**
     * A room with no ChatItem is allowed only while the active type is "1". Otherwise the item
     * must exist and have type "1".
     */
    private boolean isRoomAllowed(String roomId) {
        ChatItem tabInfo = ChatRoomManager.getInstance().findItem(roomId);
        if (tabInfo == null && "1".equals(ChatRoomManager.getInstance().getActiveType())) {
            return true;
        }
        return tabInfo != null && "1".equals(tabInfo.getType());
    }

    /**
     * Only a gray active type of "2", in any letter case, counts as restricted. Null or any other
     * value passes.
     */
    private boolean isNotRestricted() {
        return !"2".equalsIgnoreCase(ChatRoomManager.getInstance().getGrayActiveType());

    }

}
