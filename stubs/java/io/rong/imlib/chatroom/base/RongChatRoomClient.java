// Stand-in for RongCloud IM (not served): the chat room member listener type the code passes on (type only).
package io.rong.imlib.chatroom.base;

public class RongChatRoomClient {

    public interface ChatRoomMemberActionListener {
    }
}
