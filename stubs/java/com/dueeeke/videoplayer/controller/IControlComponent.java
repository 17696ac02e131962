// Stand-in for the DKVideoPlayer fork (not served): a piece of controller UI that follows the player's states.
package com.dueeeke.videoplayer.controller;

import android.view.View;
import android.view.animation.Animation;

import androidx.annotation.NonNull;

public interface IControlComponent {

    void attach(@NonNull ControlWrapper controlWrapper);

    View getView();

    /** 控制层显示 */
    void show(Animation anim);

    /** 控制层隐藏 */
    void hide(Animation anim);

    /** 播放状态（-1 错误、0 空闲、1 准备中、2 已准备、3 播放中、4 暂停、5 播完、6 缓冲中、7 缓冲完、8 中止） */
    void onPlayStateChanged(int playState);

    /** 播放器状态（10 普通、11 全屏、12 小窗） */
    void onPlayerStateChanged(int playerState);

    /** 方向变化（orientation 为 ActivityInfo 的屏幕方向，第二个值为刘海等留出的距离） */
    void adjustView(int orientation, int cutout);

    void setProgress(int duration, int position);

    void onLockStateChanged(boolean isLocked);
}
