// Stand-in for RongCloud IM (not served): the body of a message. A type travels as its encode() bytes and
// is rebuilt on the receiving side through its (byte[]) constructor (see RongIMClient.registerMessageType).
package io.rong.imlib.model;

public abstract class MessageContent {

    public abstract byte[] encode();
}
