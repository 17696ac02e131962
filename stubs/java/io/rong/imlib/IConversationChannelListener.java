// Stand-in for RongCloud IM (not served): channel listeners; the code only passes one on (type only).
package io.rong.imlib;

public interface IConversationChannelListener {

    interface ConversationChannelSyncConversationReadStatusListener {
    }
}
