// Stand-in for the DKVideoPlayer fork (not served): the decoding engine behind the player view, reporting its events to the view.
package com.dueeeke.videoplayer.player;

public abstract class AbstractPlayer {

    /** 引擎事件 */
    public interface PlayerEventListener {
        void onPrepared();

        void onError();
    }

    protected PlayerEventListener mPlayerEventListener;

    public void setPlayerEventListener(PlayerEventListener listener) {
        mPlayerEventListener = listener;
    }

    public abstract void setDataSource(String path);

    public abstract void prepareAsync();

    public abstract void start();

    public abstract void pause();

    public abstract void release();

    public abstract long getCurrentPosition();

    public abstract long getDuration();

    public abstract void seekTo(long time);

    public abstract void setVolume(float left, float right);

    public abstract int getVideoWidth();

    public abstract int getVideoHeight();
}
