// Stand-in for RongCloud push (not served): there is no push service here, so no listener is registered.
package io.rong.push;

public class RongPushClient {

    public static PushEventListener getPushEventListener() {
        return null;
    }
}
