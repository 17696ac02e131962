// Stand-in for RongCloud IM (not served): what comes with a received message.
package io.rong.imlib.model;

public class ReceivedProfile {

    private final int left;

    public ReceivedProfile(int left) {
        this.left = left;
    }

    /** How many messages of the same batch are still to be delivered after this one. */
    public int getLeft() {
        return left;
    }
}
