/*
 * Stand-in for ExoPlayer (not served): a media format; the copies read its bitrate.
 */
package com.google.android.exoplayer2;

public final class Format {
    /** 未知的值 */
    public static final int NO_VALUE = -1;

    public final int bitrate;

    public Format(int bitrate) {
        this.bitrate = bitrate;
    }
}
