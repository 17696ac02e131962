package com.belnevio.sports;

/**
 * 投屏 SDK 的播放器（BaseCastController 实现它）：播放器的各个监听（准备、加载、信息、状态、完成、动作）
 * 回调时把播放器本身交回来。
 */
public interface EventData {
}
