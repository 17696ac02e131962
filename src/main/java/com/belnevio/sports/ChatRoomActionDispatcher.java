/*
 * Holds one static method that takes a chat-room member-action listener and an action model; its
 * body is empty, so calls have no effect.
 */
package com.belnevio.sports;

import io.rong.imlib.chatroom.base.RongChatRoomClient;
import io.rong.imlib.model.ChatRoomMemberActionModel;

public final class ChatRoomActionDispatcher {

    public static void dispatchMemberAction(
            RongChatRoomClient.ChatRoomMemberActionListener listener,
            ChatRoomMemberActionModel action) {
    }
}
