/*
 * Page lifecycle listener with one callback for each of start, stop and destroy.
 */
package com.belnevio.sports;

/**
 * 跟随页面生命周期的监听：页面开始、停止、销毁时各回调一次。
 */
public interface LifecycleListener2 {

    void onStart();

    void onStop();

    void onDestroy();
}
