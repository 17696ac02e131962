/*
 * Lazily created singleton that forwards chat room joining, listener registration and
 * disconnection to RyMessageReceive.
 */
package com.belnevio.sports;

import android.content.Context;

import com.yb.ballworld.common.im.ry.RyMessageReceive;

public class ChatMessageManager {

    private static ChatMessageManager instance;

    /**
     * 获取实例
     */
    public static ChatMessageManager getInstance() {
        // Double-checked locking: the unlocked check skips the lock once the instance exists, and
        // the locked check stops two threads from both creating one.
        if (instance == null) {
            synchronized (ChatMessageManager.class) {
                if (instance == null) {
                    instance = new ChatMessageManager();
                }
            }
        }
        return instance;
    }

    private ChatMessageManager() {
    }

    /**
     * 连接聊天室,登陆IM
     */
    public void connectUser(long roomId, Context mContext) {
        // Nothing is initialized unless the chat type equals BaseAccountManager.PLATFORM_TYPE; the
        // room id is passed as a decimal string.
        if (ChatRoomManager3.getInstance().getChatType() == BaseAccountManager.PLATFORM_TYPE) {
            RyMessageReceive.getInstance().init(roomId + "", mContext);
        }
    }

    /**
     * 设置监听
     */
    public void addListener(ChatMsgListener listener) {
        RyMessageReceive.getInstance().setChatMsgListener(listener);
    }

    /**
     * 断开连接，并且退出聊天室
     */
    public void disconnect() {
        RyMessageReceive.getInstance().unregisterChatRoomListener();
    }

}
