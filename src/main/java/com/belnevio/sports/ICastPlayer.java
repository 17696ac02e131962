/*
 * Contract for a cast player. play targets a device id and seekTo takes an int position. Setters
 * supply the media URL, cover and device name, and separate setters register the completion,
 * error, info, loading, prepared, state-change and stop listeners.
 */
package com.belnevio.sports;

/**
 * 投屏播放器（BaseCastPlayer 实现它）：接收端的播放、进度、地址、封面、设备名，以及各个监听。
 */
public interface ICastPlayer {

    void play(String deviceId);

    void seekTo(int position);

    void setUrl(String url);

    void setCoverUrl(String url);

    void setDeviceName(String name);

    void setOnCompletionListener(ResultCallback7 completionListener);

    void setOnErrorListener(CastErrorListener errorListener);

    void setOnInfoListener(OnPickerSelectListener infoListener);

    void setOnLoadingListener(ActionListener loadingListener);

    void setOnPreparedListener(ResultListener2 preparedListener);

    void setOnStateChangeListener(ItemSelectListener stateChangeListener);

    void setOnStopListener(CastStopListener stopListener);
}
