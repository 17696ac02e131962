// Stand-in for the NetEase IM SDK (not served): enter and leave chat rooms (see NIMClient).
package com.netease.nimlib.sdk.chatroom;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;

public interface ChatRoomService {

    /** retryCount: the stand-in tries once. */
    InvocationFuture<EnterChatRoomResultData> enterChatRoomEx(EnterChatRoomData data, int retryCount);

    void exitChatRoom(String roomId);

    /** The code of the room's last failed entry, 0 when none failed. */
    int getEnterErrorCode(String roomId);
}
