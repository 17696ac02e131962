/*
 * Forwards a received IM message to an OnReceiveMessageListener, passing the profile's left value
 * as the second argument, and reports false whatever the listener does.
 */
package com.belnevio.sports;

import io.rong.imlib.IRongCoreListener;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.ReceivedProfile;

public final class ReceivedMessageDispatcher {

    // 调度接收到的消息，通过调用监听器的 onReceived 方法来处理
    public static boolean dispatchReceivedMessage(
            IRongCoreListener.OnReceiveMessageListener onReceiveMessageListener,
            Message message,
            ReceivedProfile profile
    ) {
        // 调用监听器的 onReceived 方法处理收到的消息
        onReceiveMessageListener.onReceived(message, profile.getLeft());
        // 始终返回 false
        return false;
    }
}
