// Stand-in for the cast SDK's play manager (the Lebo SDK is not served): a play request gets the SDK's player
// side, a DramaCastController over the request, which plays on the request's receiver; the one playing
// before is released.
package com.belnevio.sports;

import android.content.Context;

public final class PlayManager {
    private static final PlayManager INSTANCE = new PlayManager();
    private DramaCastController current;

    public static PlayManager getInstance() {
        return INSTANCE;
    }

    public synchronized void play(Context context, com.hpplay.sdk.source.bean.PlayRequest mediaInfo, boolean mirror) {
        if (current != null) {
            current.release();
        }
        current = new DramaCastController(context, mediaInfo);
        current.play(mediaInfo.deviceName);
    }
}
