package com.belnevio.sports;

/**
 * 投屏控制端的停止监听（BaseCastController 交给外部的那一种），与播放器的 CastStopListener 同形。
 */
public interface StopListener extends CastStopListener {
}
