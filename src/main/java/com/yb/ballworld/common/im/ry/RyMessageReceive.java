/*
 * Receives incoming Rong IM messages through two SDK listeners kept by a singleton.
 * messageListener routes text messages to private chat and to listenerF through listenerJ
 * according to the target id. chatRoomListener converts chat room text messages into ChatMsgBody
 * for chatMsgListener, logs every message by type and records its id. init sets the room id and
 * context before messages arrive, setChatMsgListener and registerMessageListener attach the SDK
 * listeners, and the unregister methods detach them. Consumer listeners are read at delivery time,
 * so their setters can run before or after registration.
 */
package com.yb.ballworld.common.im.ry;

import android.content.Context;
import android.net.Uri;

import com.belnevio.sports.AppConstants3;
import com.belnevio.sports.ChatMessageListener;
import com.belnevio.sports.ChatMsgConverter;
import com.belnevio.sports.ChatMsgListener;
import com.belnevio.sports.ChatRoomManager3;
import com.belnevio.sports.ChatSessionManager;
import com.belnevio.sports.DateUtils2;
import com.belnevio.sports.RyImStore;
import com.belnevio.sports.StringPairCallback;
import com.belnevio.sports.StringPairCallback2;
import com.belnevio.sports.StringPairListener;
import com.belnevio.sports.TextMessageCallback;
import com.belnevio.sports.TextMessageListener;
import com.zalmebex.sncomponent.loglib.Logan;
import com.yb.ballworld.baselib.data.live.ChatMsgBody;
import com.yb.ballworld.score.log.ScoreLogUtils;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.listener.OnReceiveMessageWrapperListener;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.ReceivedProfile;
import io.rong.message.FileMessage;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import java.text.SimpleDateFormat;

public class RyMessageReceive {

    private static final String TAG = "RyMessageReceive";

    /**
     * Created eagerly when the class loads, so getInstance returns this object.
     */
    private static volatile RyMessageReceive instance = new RyMessageReceive();

    public static RyMessageReceive getInstance() {
        if (instance == null) {
            synchronized (RyMessageReceive.class) {
                if (instance == null) {
                    instance = new RyMessageReceive();
                }
            }
        }
        return instance;
    }

    private StringPairCallback listenerF;
    private TextMessageListener listenerG;
    private TextMessageCallback listenerJ;
    private StringPairCallback2 listenerI;
    private StringPairListener listenerH;
    private ChatMsgListener chatMsgListener;
    /**
     * Message id of the last message seen by chatRoomListener, of any content type.
     */
    private int lastMessageId;
    /**
     * Target id excluded from chat room dispatch; before init it is null, and String.valueOf turns
     * it into the string null.
     */
    private String chatRoomId;

    private Context context;
    private ChatMessageListener privateChatListener;

    public void setListenerJ(TextMessageCallback listenerJ) {
        this.listenerJ = listenerJ;
    }

    public void setListenerF(StringPairCallback listenerF) {
        this.listenerF = listenerF;
    }


    private RyMessageReceive() {

    }

    public void setChatMsgListener(ChatMsgListener chatMsgListener) {
        // Adds chatRoomListener to the SDK on every call; unregisterChatRoomListener removes it.
        RongIMClient.addOnReceiveMessageListener(chatRoomListener);
        this.chatMsgListener = chatMsgListener;
    }

    public void setListenerH(StringPairListener listenerH) {
        this.listenerH = listenerH;
    }

    public void setListenerG(TextMessageListener listenerG) {
        this.listenerG = listenerG;
    }

    public void setPrivateChatListener(ChatMessageListener listener) {
        this.privateChatListener = listener;
    }

    private void setLastMessageId(int lastMsgId) {
        this.lastMessageId = lastMsgId;
    }

    public void init(String chatRoomId, Context context) {
        this.chatRoomId = chatRoomId;
        // Keeps the application context so the singleton holds no activity.
        this.context = context.getApplicationContext();
    }

    public void setListenerI(StringPairCallback2 listenerI) {
        this.listenerI = listenerI;
    }

    public void registerMessageListener() {
        RongIMClient.addOnReceiveMessageListener(messageListener);
    }

    public void unregisterChatRoomListener() {
        RongIMClient.removeOnReceiveMessageListener(chatRoomListener);
    }

    public void unregisterMessageListener() {
        RongIMClient.removeOnReceiveMessageListener(messageListener);
    }

    public static boolean isTargetAllowed(String targetId) {
        // Builds a new RyImStore on each call and asks it whether the target is valid.
        return new RyImStore().isValidTarget(targetId);
    }

    private OnReceiveMessageWrapperListener messageListener = new OnReceiveMessageWrapperListener() {
        @Override
        public void onReceivedMessage(Message message, ReceivedProfile receivedProfile) {
            // Null messages and non-text content are ignored by this listener.
            if (message != null) {
                if (message.getContent() instanceof TextMessage) {
                    TextMessage textMessage = ((TextMessage) message.getContent());
                    // The private chat listener gets the message UId and text only when RyImStore
                    // accepts the target id.
                    if (privateChatListener != null && isTargetAllowed(message.getTargetId())) {
                        privateChatListener.onMessage(message.getUId(), textMessage.getContent());
                    }

                    // The checks below are independent, so a target id equal to several session
                    // values reaches several listeners; a null session value becomes the string
                    // null and matches only that target id.
                    if (String.valueOf(ChatSessionManager.getInstance().getSession()).equals(message.getTargetId())) {
                        if (listenerF != null) {
                            listenerF.accept(message.getTargetId(), textMessage.getContent());
                        }
                    }

                    if (String.valueOf(ChatSessionManager.getInstance().getToken()).equals(message.getTargetId())) {
                        if (listenerG != null) {
                            listenerG.onResult(message.getTargetId(), textMessage.getContent());
                        }
                    }
                    if (String.valueOf(ChatSessionManager.getInstance().getAccount()).equals(message.getTargetId())) {
                        if (listenerH != null) {
                            listenerH.onResult(message.getTargetId(), textMessage.getContent());
                        }
                    }
                    if (String.valueOf(ChatSessionManager.getInstance().getAvatar()).equals(message.getTargetId())) {
                        if (listenerI != null) {
                            listenerI.onResult(message.getTargetId(), textMessage.getContent());
                        }
                    }
                    if (String.valueOf(ChatSessionManager.getInstance().getUserId()).equals(message.getTargetId())) {
                        if (listenerJ != null) {
                            listenerJ.onResult(message.getTargetId(), textMessage.getContent());
                        }

                    }
                }
            }
        }
    };

    private OnReceiveMessageWrapperListener chatRoomListener = new OnReceiveMessageWrapperListener() {
        @Override
        public void onReceivedMessage(Message message, ReceivedProfile receivedProfile) {
            Logan.d(TAG, "聊天室/Receive", "融云收到消息/");
            if (message.getContent() instanceof TextMessage) {
                // Text messages whose target is the stored chatRoomId are skipped; the others go
                // on only if ChatRoomManager3 reports that the app is in that room.
                if (!String.valueOf(chatRoomId).equals(message.getTargetId())) {
                    //聊天消息
                    if (ChatRoomManager3.getInstance().isInRoom(message.getTargetId())) {
                        // Every accepted chat message is written to the score chat log with its
                        // UId before conversion, even when no chatMsgListener is set.
                        ScoreLogUtils.writeChatLog(message.getUId(), ((TextMessage) message.getContent()).getContent());
                        if (chatMsgListener != null) {
                            ChatMsgBody chatMsg = ChatMsgConverter.convert(message);
                            // When ChatMsgConverter returns null, the message is dropped without
                            // notifying the listener.
                            if (chatMsg != null) {
                                // Building the log string can throw in toString, so the exception
                                // is printed and delivery continues.
                                try {
                                    Logan.d(TAG, "聊天室/Receive", "融云收到消息/content=" + chatMsg.toString());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                chatMsgListener.onMessage(chatMsg);
                            }
                        }
                    }
                }
            }

            // This second type check only logs, and it runs for every message, including those
            // skipped above.
            if (message.getContent() instanceof TextMessage) {
                String text = DateUtils2.formatTime(message.getSentTime(), new SimpleDateFormat(AppConstants3.TIME_FORMAT))
                        + "-收到文本消息: " + ((TextMessage) message.getContent()).getContent();
                Logan.d(TAG, text);
            } else if (message.getContent() instanceof ImageMessage) {
                Uri thumUri = ((ImageMessage) message.getContent()).getThumUri();
                Logan.d(TAG, "收到图片消息, Uri --> " + thumUri + "\n");
            } else if (message.getContent() instanceof VoiceMessage) {
                // 对语音消息进行处理
                Uri uri = ((VoiceMessage) message.getContent()).getUri();
                Logan.d(TAG, "收到语音消息,Uri --> " + uri);
                String text = "语音消息时长: " + ((VoiceMessage) message.getContent()).getDuration() + "\n";
                Logan.d(TAG, text);

            } else if (message.getContent() instanceof FileMessage) {
                // 对文件消息进行处理
                Uri fileUri = ((FileMessage) message.getContent()).getFileUrl();
                String text = "服务端 Uri --> " + fileUri + "\n";
                Logan.d(TAG, text);
            } else if (message.getContent() instanceof CustomizeMessage) {
                String text = "成功发送自定义消息，它的时间戳: " + ((CustomizeMessage) message.getContent()).getSendTime();
                Logan.d(TAG, text);
                String mySearch = "自定义消息的内容: " + ((CustomizeMessage) message.getContent()).getContent() + '\n';
                Logan.d(TAG, mySearch);

            }
            // Runs for every message of any type, so lastMessageId follows the most recent
            // delivery rather than the last chat message.
            setLastMessageId(message.getMessageId());
        }
    };
}
