package com.yb.ballworld.common.manager;

import com.dueeeke.videoplayer.player.DKVideoView;

import java.lang.ref.WeakReference;

/**
 * 当前正在播放的视频：同一时间只播一个，新的开始播放时先释放旧的；首页销毁时 release 释放它。
 */
public final class VideoPlayManager {

    private static final VideoPlayManager INSTANCE = new VideoPlayManager();

    private WeakReference<DKVideoView> current;

    private VideoPlayManager() {
    }

    public static VideoPlayManager getInstance() {
        return INSTANCE;
    }

    /** 记下开始播放的视频，先释放正在播的另一个。 */
    public synchronized void setCurrent(DKVideoView videoView) {
        DKVideoView old = current == null ? null : current.get();
        if (old != null && old != videoView) {
            old.release();
        }
        current = videoView == null ? null : new WeakReference<>(videoView);
    }

    public synchronized void release() {
        DKVideoView videoView = current == null ? null : current.get();
        if (videoView != null) {
            videoView.release();
        }
        current = null;
    }
}
