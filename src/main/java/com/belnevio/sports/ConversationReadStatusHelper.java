/*
 * Offers a static syncReadStatus taking a Rong IM read-status listener, conversation type, target
 * id, channel id and sync time; the call returns at once without touching its arguments.
 */
package com.belnevio.sports;

import io.rong.imlib.IConversationChannelListener;
import io.rong.imlib.model.Conversation;

public final class ConversationReadStatusHelper {

    public static void syncReadStatus(
            IConversationChannelListener.ConversationChannelSyncConversationReadStatusListener listener,
            Conversation.ConversationType type,
            String targetId,
            String channelId,
            long syncTime) {
    }
}
