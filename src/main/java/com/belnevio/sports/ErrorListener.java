package com.belnevio.sports;

/**
 * 投屏控制端的出错监听（BaseCastController 交给外部的那一种），与播放器的 CastErrorListener 同形。
 */
public interface ErrorListener extends CastErrorListener {
}
