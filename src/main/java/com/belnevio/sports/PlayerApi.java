/*
 * Declares a player's control calls (seek, release, pause, volume, URL and source) followed by
 * notification callbacks, most of which return a boolean result.
 */
package com.belnevio.sports;

import com.hpplay.sdk.source.bean.DramaInfoBean;

public interface PlayerApi {

    /**
     * The position is given in whole seconds as an int.
     */
    void seekTo(int seconds);

    void release();

    void pause();

    void setVolume(int volume);

    void setVideoUrl(String url);

    void setSourceInfo(com.hpplay.sdk.source.bean.PlayRequest mediaInfo);

    boolean onDeviceSelected(String deviceName);

    void onFullScreenChanged(boolean fullscreen);

    void onLiveChanged(boolean isLive);

    boolean onTrackChanged(String trackType, String language);

    boolean onMessage(String message);

    boolean onVideoUrlChanged(String videoUrl);

    boolean onStatusChanged(String status, int reason);

    boolean onNotify(String text);

    void onDrama(String statusText);

    boolean onDramaList(String data, DramaInfoBean[] dramaList, int totalCount, int playableCount, int maxQuality);

    boolean onCommand(String command);


    boolean onAction(String action);
}
