/*
 * Routes incoming chat-room messages from the NIM SDK to up to six listeners held by a lazily
 * created singleton. Every setter registers the same chatRoomObserver with ChatRoomServiceObserver
 * and then stores its listener, and stopObserving unregisters that observer. For each non-null
 * message in a batch, the general ChatMessageListener gets the uuid and content. Each of five
 * session listeners gets the session id and content when that id equals the text form of one
 * ChatSessionManager value.
 */
package com.belnevio.sports;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

/**
 * 消息通知监听管理类
 */

public class ChatRoomMessageDispatcher {

    /**
     * Receives every non-null message whatever its session; the five fields below are filtered by
     * session id.
     */
    private ChatMessageListener messageListener;
    private StringPairCallback primarySessionListener;
    private RoomTwoMessageListener secondarySessionListener;
    private StringPairListener tertiarySessionListener;
    private StringPairCallback2 quaternarySessionListener;
    private RoomFiveMessageListener quinarySessionListener;
    private volatile static ChatRoomMessageDispatcher instance;

    private ChatRoomMessageDispatcher() {
    }

    /**
     * One observer instance serves all registrations, so stopObserving removes the same object the
     * setters added.
     */
    private Observer<List<ChatRoomMessage>> chatRoomObserver = new Observer<List<ChatRoomMessage>>() {
        @Override
        public void onEvent(List<ChatRoomMessage> messages) {
            // 消息处理逻辑
            if (messages != null && messages.size() > 0) {
                // Empty or null batches are ignored, and null entries inside a batch are skipped
                // one by one.
                for (IMMessage message : messages) {
                    if (message != null) {
                        if (messageListener != null){
                            messageListener.onMessage(message.getUuid(), message.getContent());
                        }
                        // String.valueOf turns a null ChatSessionManager value into "null" instead
                        // of throwing, so such a value matches only a session id spelled null.
                        if (String.valueOf(ChatSessionManager.getInstance().getSession()).equals(message.getSessionId()) && primarySessionListener != null) {
                            primarySessionListener.accept(message.getSessionId(), message.getContent());
                        }
                        // These checks are independent ifs, so one message reaches every session
                        // listener whose value matches its session id, not just the first.
                        if (String.valueOf(ChatSessionManager.getInstance().getToken()).equals(message.getSessionId()) && secondarySessionListener != null) {
                            secondarySessionListener.onMessage(message.getSessionId(), message.getContent());
                        }
                        if (String.valueOf(ChatSessionManager.getInstance().getAccount()).equals(message.getSessionId()) && tertiarySessionListener != null) {
                            tertiarySessionListener.onResult(message.getSessionId(), message.getContent());
                        }
                        if (String.valueOf(ChatSessionManager.getInstance().getAvatar()).equals(message.getSessionId()) && quaternarySessionListener != null) {
                            quaternarySessionListener.onResult(message.getSessionId(), message.getContent());
                        }
                        if (String.valueOf(ChatSessionManager.getInstance().getUserId()).equals(message.getSessionId()) && quinarySessionListener != null) {
                            quinarySessionListener.onMessage(message.getSessionId(), message.getContent());
                        }
                    }
                }
            }
        }
    };

    /**
     * 单例模式
     */
    public static ChatRoomMessageDispatcher getInstance() {
        if (instance == null) {
            synchronized (ChatRoomMessageDispatcher.class) {
                // The second null check inside the lock stops two threads that both passed the
                // first check from creating two instances; volatile publishes the finished object.
                if (instance == null) {
                    instance = new ChatRoomMessageDispatcher();
                }
            }
        }
        return instance;
    }

    /**
     * 设置消息监听
     */
    public void setMessageListener(ChatMessageListener listener) {
        // Registration runs on every setter call, before the listener field is written.
        NIMClient.getService(ChatRoomServiceObserver.class).observeReceiveMessage(chatRoomObserver, true);
        messageListener = listener;
    }

    /**
     * 设置消息监听
     */
    public void setPrimarySessionListener(StringPairCallback listener) {
        NIMClient.getService(ChatRoomServiceObserver.class).observeReceiveMessage(chatRoomObserver, true);
        primarySessionListener = listener;
    }

    /**
     * 设置消息监听
     */
    public void setSecondarySessionListener(RoomTwoMessageListener listener) {
        NIMClient.getService(ChatRoomServiceObserver.class).observeReceiveMessage(chatRoomObserver, true);
        secondarySessionListener = listener;
    }

    /**
     * 设置消息监听
     */
    public void setTertiarySessionListener(StringPairListener listener) {
        NIMClient.getService(ChatRoomServiceObserver.class).observeReceiveMessage(chatRoomObserver, true);
        tertiarySessionListener = listener;
    }

    /**
     * 设置消息监听
     */
    public void setQuaternarySessionListener(StringPairCallback2 listener) {
        NIMClient.getService(ChatRoomServiceObserver.class).observeReceiveMessage(chatRoomObserver, true);
        quaternarySessionListener = listener;
    }

    public void setQuinarySessionListener(RoomFiveMessageListener quinarySessionListener) {
        NIMClient.getService(ChatRoomServiceObserver.class).observeReceiveMessage(chatRoomObserver, true);
        this.quinarySessionListener = quinarySessionListener;
    }

    /**
     * 注销监听
     */
    public void stopObserving() {
        // Listener fields are left set, so a later setter call re-registers the observer and the
        // old listeners receive messages again.
        NIMClient.getService(ChatRoomServiceObserver.class).observeReceiveMessage(chatRoomObserver, false);
    }

    public void reset(String roomid) {

    }

}
