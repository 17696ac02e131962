// Stand-in for RongCloud push (not served): told when a push token could not be had.
package io.rong.push;

public interface PushEventListener {

    void onGetTokenError(PushType pushType, long errorCode, String msg);
}
