/*
 * Forwards a push-token failure to the listener registered with RongPushClient. When no listener
 * is registered, the error is dropped without any report.
 */
package com.belnevio.sports;

import io.rong.push.PushEventListener;
import io.rong.push.PushType;
import io.rong.push.RongPushClient;

public final class PushTokenErrorNotifier {

    public static void notifyTokenError(PushType pushType, long errorCode, String msg) {
        PushEventListener listener = RongPushClient.getPushEventListener();
        if (listener != null) {
            listener.onGetTokenError(pushType, errorCode, msg);
        }
    }
}
