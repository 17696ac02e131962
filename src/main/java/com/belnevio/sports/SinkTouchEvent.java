/*
 * Holds the pointer entries of one touch event. fromBytes leaves all parsing of the raw bytes to
 * PointerInfo.parseAll, and toString lists every entry.
 */
package com.belnevio.sports;

import java.util.Arrays;

public class SinkTouchEvent {

    public final PointerInfo[] pointerInfos;

    public SinkTouchEvent(PointerInfo[] pointerInfos) {
        this.pointerInfos = pointerInfos;
    }

    public static SinkTouchEvent fromBytes(byte[] bytes) {
        return new SinkTouchEvent(PointerInfo.parseAll(bytes));
    }

    @Override
    public String toString() {
        // Arrays.toString prints "null" for a null array instead of throwing.
        return "SinkTouchEvent{" +
                "pointerInfos=" + Arrays.toString(pointerInfos) +
                '}';
    }
}
