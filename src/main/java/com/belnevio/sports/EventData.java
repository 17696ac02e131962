/*
 * Groups three kinds of cast-control calls. The first kind is receiver notifications such as
 * onDeviceSelected or onCommand. The second is playback commands that either act on the current
 * session or name a target deviceId. The third is setters that register one listener per player
 * event. Most notifications and device-targeted commands return a boolean result, while value-only
 * commands such as pause, release, seekTo(int) and setVolume return nothing.
 */
package com.belnevio.sports;

import com.hpplay.sdk.source.bean.DramaInfoBean;

/**
 * 投屏 SDK 的播放控制端（BaseCastController 实现它）：播放器的各个监听（准备、加载、信息、状态、完成、动作）
 * 回调时把控制端本身交回来。接收端的通知（设备、音轨、消息、地址、状态、剧集、命令）返回是否已处理。
 */
public interface EventData {

    boolean onDeviceSelected(String deviceName);

    boolean onTrackChanged(String trackType, String language);

    boolean onMessage(String message);

    boolean onVideoUrlChanged(String videoUrl);

    boolean onStatusChanged(String status, int reason);

    boolean onNotify(String text);

    void onDrama(String statusText);

    boolean onDramaList(String data, DramaInfoBean[] dramaList, int totalCount, int playableCount, int maxQuality);

    boolean onCommand(String command);

    void onFullScreenChanged(boolean fullscreen);

    void onLiveChanged(boolean isLive);

    void onAppPause();

    void onAppResume();

    void setSourceInfo(com.hpplay.sdk.source.bean.PlayRequest mediaInfo);

    void seekTo(int seconds);

    void release();

    void pause();

    void setVolume(int volume);

    // 接收端的播放控制
    boolean play(String deviceId);

    /**
     * Unlike the other deviceId commands here, disconnect returns no result, so a caller cannot
     * learn from it whether the device was known.
     */
    void disconnect(String deviceId);

    boolean pause(String deviceId);

    boolean prepare(String deviceId);

    boolean seekTo(String deviceId, int pos);

    boolean setSource(String deviceId, String videoId);

    boolean setPlaylist(String displayName, DramaInfoBean[] datas, int index, int pageNum, int episodeCount);

    boolean setUrl(String url);

    boolean setCoverUrl(String url);

    boolean selectEpisode(String epId);

    void setDeviceName(String name);

    void setOnCompletionListener(ResultCallback7 listener);

    void setOnErrorListener(ErrorListener listener);

    void setOnInfoListener(OnPickerSelectListener listener);

    void setOnLoadingListener(ActionListener listener);

    void setOnPreparedListener(ResultListener2 listener);

    void setOnStateChangeListener(ItemSelectListener listener);

    void setOnStopListener(StopListener listener);
}
