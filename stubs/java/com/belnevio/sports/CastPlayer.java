// Stand-in for the cast SDK's player (the Lebo SDK is not served, and no TV receiver is reachable from this
// host): it keeps what the controller gives it (address, cover, device name, position) and reports the
// states a receiver would report to the listeners BaseCastPlayer keeps: loading, prepared, playing (3),
// paused (4), stopped, or an error when there is neither an address nor a source, or no device to play on. Nothing is sent.
package com.belnevio.sports;

import android.content.Context;
import android.text.TextUtils;

public class CastPlayer extends BaseCastPlayer {

    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    /** 错误类型：无播放地址 / 无接收设备 */
    public static final int ERROR_NO_URL = 1;
    public static final int ERROR_NO_DEVICE = 2;

    private String url;
    private String coverUrl;
    private String deviceName;
    private String deviceId;
    private int position;
    private boolean playing;

    public CastPlayer(Context context, com.hpplay.sdk.source.bean.PlayRequest sourceInfo) {
        super(context, sourceInfo);
        if (sourceInfo != null) {
            deviceName = sourceInfo.deviceName;
        }
    }

    /** 停止当前播放（控制端断开时调用），报告停止 */
    @Override
    public void prepare() {
        if (playing || deviceId != null) {
            playing = false;
            deviceId = null;
            position = 0;
            if (stopListener != null) {
                stopListener.onStop(null, new Settings2());
            }
        }
    }

    @Override
    public void play(String deviceId) {
        String device = !TextUtils.isEmpty(deviceId) ? deviceId : deviceName;
        if (TextUtils.isEmpty(url) && sourceInfo == null) {
            error(ERROR_NO_URL, "no url");
            return;
        }
        if (TextUtils.isEmpty(device)) {
            error(ERROR_NO_DEVICE, "no device");
            return;
        }
        this.deviceId = device;
        if (loadingListener != null) {
            loadingListener.onAction(null, url != null ? url : device);
        }
        if (preparedListener != null) {
            preparedListener.onResult(null);
        }
        playing = true;
        state(STATE_PLAYING);
        if (infoListener != null) {
            infoListener.onSelected(null, position, position, 0);
        }
    }

    @Override
    public void start() {
        // 播放与暂停之间切换
        if (deviceId == null) {
            return;
        }
        playing = !playing;
        state(playing ? STATE_PLAYING : STATE_PAUSED);
    }

    @Override
    public void seekTo(int position) {
        this.position = Math.max(0, position);
        if (infoListener != null) {
            infoListener.onSelected(null, this.position, this.position, 0);
        }
    }

    @Override
    public void onSeek(int position) {
        seekTo(position);
    }

    @Override
    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public void setCoverUrl(String url) {
        this.coverUrl = url;
    }

    @Override
    public void setDeviceName(String name) {
        this.deviceName = name;
    }

    @Override
    public void onVideoUrlChanged(String videoUrl) {
        // 接收端换了地址：从头播新地址
        if (!TextUtils.isEmpty(videoUrl)) {
            url = videoUrl;
            position = 0;
            if (deviceId != null) {
                play(deviceId);
            }
        }
    }

    @Override
    public void onDestroy() {
        prepare();
    }

    private void state(int state) {
        if (stateChangeListener != null) {
            stateChangeListener.onItemSelected(null, state);
        }
    }

    private void error(int code, String reason) {
        if (errorListener != null) {
            errorListener.onError(null, 0, code, reason);
        }
    }
}
