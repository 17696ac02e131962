// Stand-in for the DKVideoPlayer fork's ijk engine (not served; no native decoder here): takes the URL, reports prepared (or an error for an address it cannot open) and counts play time; it draws no frames.
package com.dueeeke.videoplayer.ijk;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.dueeeke.videoplayer.player.AbstractPlayer;

public class IjkPlayer extends AbstractPlayer {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private String path;
    private boolean playing;
    private long startedAt;
    private long playedBefore;

    @Override
    public void setDataSource(String path) {
        this.path = path;
    }

    /** 能打开的地址：http(s)、rtmp、rtsp、file、content 或本地路径 */
    private boolean canOpen() {
        if (path == null || path.trim().isEmpty()) {
            return false;
        }
        if (path.startsWith("/")) {
            return true;
        }
        String scheme = Uri.parse(path).getScheme();
        return scheme != null && (scheme.equals("http") || scheme.equals("https") || scheme.equals("rtmp")
                || scheme.equals("rtsp") || scheme.equals("file") || scheme.equals("content"));
    }

    @Override
    public void prepareAsync() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (mPlayerEventListener == null) {
                    return;
                }
                if (canOpen()) {
                    mPlayerEventListener.onPrepared();
                } else {
                    mPlayerEventListener.onError();
                }
            }
        });
    }

    @Override
    public void start() {
        if (!playing) {
            playing = true;
            startedAt = SystemClock.elapsedRealtime();
        }
    }

    @Override
    public void pause() {
        if (playing) {
            playedBefore += SystemClock.elapsedRealtime() - startedAt;
            playing = false;
        }
    }

    public void reset() {
        handler.removeCallbacksAndMessages(null);
        playing = false;
        playedBefore = 0;
    }

    @Override
    public void release() {
        reset();
        mPlayerEventListener = null;
    }

    @Override
    public long getCurrentPosition() {
        return playedBefore + (playing ? SystemClock.elapsedRealtime() - startedAt : 0);
    }

    /** 不解码，时长未知 */
    @Override
    public long getDuration() {
        return 0;
    }

    @Override
    public void seekTo(long time) {
        playedBefore = Math.max(0, time);
        startedAt = SystemClock.elapsedRealtime();
    }

    /**
     * Both volumes are ignored in this stub, so muting the view changes nothing; the real ijk
     * engine passes them on to its native player.
     */
    @Override
    public void setVolume(float left, float right) {
    }

    /**
     * Width and height stay 0 here because nothing is decoded, unlike the real engine, which
     * reports the stream's frame size.
     */
    @Override
    public int getVideoWidth() {
        return 0;
    }

    @Override
    public int getVideoHeight() {
        return 0;
    }
}
