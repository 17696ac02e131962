// Stand-in for RongCloud IM (not served): the plain receive listener the code forwards to.
package io.rong.imlib;

import io.rong.imlib.model.Message;

public interface IRongCoreListener {

    interface OnReceiveMessageListener {
        /** left: messages of the same batch still to come. */
        boolean onReceived(Message message, int left);
    }
}
