/*
 * Holds one chat message together with its index in a message list and a boolean isAboutMeMessage
 * flag. Gson maps each field by the key in its SerializedName annotation.
 */
package com.yb.ballworld.baselib.data;

import com.google.gson.annotations.SerializedName;
import com.yb.ballworld.baselib.data.live.ChatMsgBody;

public class ChatMsgAboutMe {
    @SerializedName("chatMsg")
    private ChatMsgBody chatMsg;
    /**
     * Position of the message in a list, as given by whoever builds this object; nothing here
     * checks it against a list's bounds.
     */
    @SerializedName("currentMsgInListIndex")
    private int currentMsgInListIndex;

    /**
     * Serialized under the key isAboutMeMessage, while its accessors are named isAboutMeMessage
     * and setAboutMeMessage.
     */
    @SerializedName("isAboutMeMessage")
    private boolean isAboutMeMessage;

    public ChatMsgAboutMe(ChatMsgBody chatMsg, int currentMsgInListIndex, boolean isAboutMeMessage) {
        this.chatMsg = chatMsg;
        this.currentMsgInListIndex = currentMsgInListIndex;
        this.isAboutMeMessage = isAboutMeMessage;
    }
    public ChatMsgBody getChatMsg() {
        return chatMsg;
    }

    public int getCurrentMsgInListIndex() {
        return currentMsgInListIndex;
    }

    public boolean isAboutMeMessage() {
        return isAboutMeMessage;
    }

    public void setAboutMeMessage(boolean aboutMeMessage) {
        isAboutMeMessage = aboutMeMessage;
    }

    public void setChatMsg(ChatMsgBody chatMsg) {
        this.chatMsg = chatMsg;
    }

    public void setCurrentMsgInListIndex(int currentMsgInListIndex) {
        this.currentMsgInListIndex = currentMsgInListIndex;
    }

    /**
     * Renders chatMsg through its own toString, and shows null when it is unset.
     */
    @Override
    public String toString() {
        return "ChatMsgAboutMe{" +
                "chatMsg=" + chatMsg +
                ", currentMsgInListIndex=" + currentMsgInListIndex +
                '}';
    }
}
