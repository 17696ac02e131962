// Stand-in for RongCloud IM (not served): the conversation kinds the stand-in carries.
package io.rong.imlib.model;

public class Conversation {

    public enum ConversationType {
        /** one to one: the target is the other user */
        PRIVATE,
        /** a chat room: the target is the room id */
        CHATROOM
    }
}
