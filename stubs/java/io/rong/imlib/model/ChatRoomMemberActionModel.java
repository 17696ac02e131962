// Stand-in for RongCloud IM (not served): a chat room member event; the code only passes it on (type only).
package io.rong.imlib.model;

public class ChatRoomMemberActionModel {
}
