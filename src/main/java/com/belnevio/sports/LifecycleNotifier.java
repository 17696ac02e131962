package com.belnevio.sports;

/**
 * 接收触发通知，source 说明触发来源（如 "lifecycle"）。
 */
public interface LifecycleNotifier {
    void onTrigger(String source);
}
