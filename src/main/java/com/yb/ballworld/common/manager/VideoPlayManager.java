/*
 * Process-wide singleton holding a weak reference to one DKVideoView; release calls release on
 * that view if it is still reachable, then drops the reference.
 */
package com.yb.ballworld.common.manager;

import com.dueeeke.videoplayer.player.DKVideoView;

import java.lang.ref.WeakReference;

/**
 * 当前正在播放的视频：同一时间只播一个，新的开始播放时先释放旧的；首页销毁时 release 释放它。
 */
public final class VideoPlayManager {

    private static final VideoPlayManager INSTANCE = new VideoPlayManager();

    /**
     * Weak, so an otherwise unreachable video view can be garbage collected; release then finds
     * null and only clears the field.
     */
    private WeakReference<DKVideoView> current;

    private VideoPlayManager() {
    }

    public static VideoPlayManager getInstance() {
        return INSTANCE;
    }

    public synchronized void release() {
        DKVideoView videoView = current == null ? null : current.get();
        if (videoView != null) {
            videoView.release();
        }
        current = null;
    }
}
