// Stand-in for the DKVideoPlayer fork (not served): what controller pieces use to reach the player, the controller and the danmaku layer, plus a shared key-value store.
package com.dueeeke.videoplayer.controller;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public class ControlWrapper {

    private final MediaPlayerControl player;
    private final BaseVideoController controller;
    private final IDanmuController danmuController;
    private final Map<String, Object> data = new HashMap<>();

    public ControlWrapper(@NonNull MediaPlayerControl player, @NonNull BaseVideoController controller,
                          @Nullable IDanmuController danmuController) {
        this.player = player;
        this.controller = controller;
        this.danmuController = danmuController;
    }

    // ---------------------------------------------------------------- player

    public void start() {
        player.start();
    }

    public void pause() {
        player.pause();
    }

    public boolean isPlaying() {
        return player.isPlaying();
    }

    public void togglePlay() {
        if (player.isPlaying()) {
            player.pause();
        } else {
            player.start();
        }
    }

    public void replay(boolean resetPosition) {
        player.replay(resetPosition);
    }

    public long getDuration() {
        return player.getDuration();
    }

    public long getCurrentPosition() {
        return player.getCurrentPosition();
    }

    public void seekTo(long pos) {
        player.seekTo(pos);
    }

    public boolean isMute() {
        return player.isMute();
    }

    public void setMute(boolean mute) {
        player.setMute(mute);
    }

    public boolean isFullScreen() {
        return player.isFullScreen();
    }

    /** 全屏切换，同时转横屏 / 回竖屏 */
    public void toggleFullScreen(@Nullable Activity activity) {
        if (player.isFullScreen()) {
            if (activity != null) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
            player.stopFullScreen();
        } else {
            if (activity != null) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
            player.startFullScreen();
        }
    }

    public void stopFullScreen() {
        player.stopFullScreen();
    }

    // ---------------------------------------------------------------- controller

    public void toggleLockState() {
        controller.toggleLockState();
    }

    public void startFadeOut() {
        controller.startFadeOut();
    }

    public void showInner() {
        controller.showInner();
    }

    public void hideInner() {
        controller.hideInner();
    }

    public void showDanmuSetting(boolean show) {
        controller.showDanmuSetting(show);
    }

    /** 弹幕模式变了：通知各个弹幕设置组件 */
    public void onDanmuStateChange(int state) {
        controller.onDanmuStateChange(state);
    }

    // ---------------------------------------------------------------- danmaku

    public void showDanmu() {
        if (danmuController != null) {
            danmuController.showDanmu();
        }
    }

    public void hideDanmu() {
        if (danmuController != null) {
            danmuController.hideDanmu();
        }
    }

    public void setDanmuMaxLines(int maxLines) {
        if (danmuController != null) {
            danmuController.setDanmuMaxLines(maxLines);
        }
    }

    public void setDanmuTextSize(float textSizePx) {
        if (danmuController != null) {
            danmuController.setDanmuTextSize(textSizePx);
        }
    }

    public void setDanmuAlpha(float alpha) {
        if (danmuController != null) {
            danmuController.setDanmuAlpha(alpha);
        }
    }

    // ---------------------------------------------------------------- shared data

    public void setData(String key, Object value) {
        data.put(key, value);
    }

    @Nullable
    public <T> T getData(String key, Class<T> type) {
        Object value = data.get(key);
        return type.isInstance(value) ? type.cast(value) : null;
    }
}
