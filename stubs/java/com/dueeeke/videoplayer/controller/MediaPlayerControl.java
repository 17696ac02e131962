// Stand-in for the DKVideoPlayer fork (not served): what a controller may ask of the player view.
package com.dueeeke.videoplayer.controller;

public interface MediaPlayerControl {

    void start();

    void pause();

    long getDuration();

    long getCurrentPosition();

    void seekTo(long pos);

    boolean isPlaying();

    void replay(boolean resetPosition);

    boolean isFullScreen();

    void startFullScreen();

    void stopFullScreen();

    void setMute(boolean isMute);

    boolean isMute();
}
