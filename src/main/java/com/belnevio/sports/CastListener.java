package com.belnevio.sports;

import com.hpplay.sdk.source.bean.CastBean;

/**
 * 投屏状态回调接口
 */
public interface CastListener {
  /**
   * 当连接上设备时回调此接口
   *
   * @param castBean 投影设备信息对象
   */
  void onConnected(CastBean castBean);

  /**
   * 当和服务端断开连接时回调此接口
   *
   * @param castBean 投影设备信息对象
   */
  void onDisconnected(CastBean castBean);

  /**
   * 当投影出现错误时回调此接口
   *
   * @param castBean 投影设备信息对象
   * @param code     错误码
   * @param msg      错误信息
   */
  void onCastError(CastBean castBean, int code, String msg);

  /**
   * 当投影的播放进度改变时回调此接口
   *
   * @param castBean 投影设备信息对象
   * @param total    播放总时长
   * @param current  当前播放位置
   */
  void onPositionChanged(CastBean castBean, int total, int current);

  /**
   * 收到播放进度回调时收到此接口
   *
   * @param castBean 投影设备信息对象
   * @param total    播放总时长
   * @param current  当前播放位置
   */
  void onProgress(CastBean castBean, long total, long current);

  /**
   * 当播放状态改变时回调此接口
   *
   * @param castBean 投影设备信息对象
   * @param status   播放状态
   */
  void onStateChanged(CastBean castBean, int status);

  /**
   * 当用户开始投影时回调此接口
   *
   * @param castBean 投影设备信息对象
   */
  void onCastStart(CastBean castBean);

  /**
   * 当用户结束投影时回调此接口
   *
   * @param castBean 投影设备信息对象
   */
  void onCastStop(CastBean castBean);
}
