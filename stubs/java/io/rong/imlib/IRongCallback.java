// Stand-in for RongCloud IM (not served): the send callback.
package io.rong.imlib;

import io.rong.imlib.model.Message;

public interface IRongCallback {

    interface ISendMessageCallback {
        /** The message is built and about to be sent. */
        void onAttached(Message message);

        /** The server took the message; its id, uid, sender and time are set. */
        void onSuccess(Message message);

        void onError(Message message, RongIMClient.ErrorCode errorCode);
    }
}
