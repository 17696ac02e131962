package com.belnevio.sports;

/**
 * 事件结果回调
 */
public interface OnEventCallback {

    /**
     * 事件结果处理
     */
    void onEvent(LifecycleListener2 response);
}
