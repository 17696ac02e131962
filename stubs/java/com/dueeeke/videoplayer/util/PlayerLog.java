// Stand-in for the DKVideoPlayer fork (not served): the player's log lines.
package com.dueeeke.videoplayer.util;

import android.util.Log;

public final class PlayerLog {

    private static final String TAG = "DKPlayer";

    private PlayerLog() {
    }

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
