// Stand-in for the NetEase IM SDK (not served): a received message.
package com.netease.nimlib.sdk.msg.model;

public interface IMMessage {

    /** the room (or peer) the message belongs to */
    String getSessionId();

    /** the text of the message */
    String getContent();

    String getUuid();
}
