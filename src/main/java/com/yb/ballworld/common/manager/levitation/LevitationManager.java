/*
 * Singleton with one volatile flag, so a write from any thread is seen by later reads on other
 * threads; release resets it to false.
 */
package com.yb.ballworld.common.manager.levitation;

/**
 * 浮窗（悬浮播放、悬浮文章）的全局状态：应用是否刚在前后台间切换过（浮窗据此决定是否恢复）；release 清掉状态。
 */
public class LevitationManager {
    private static final LevitationManager INSTANCE = new LevitationManager();
    private volatile boolean appSwitched;

    public static LevitationManager getInstance() {
        return INSTANCE;
    }

    public void setAppSwitched(boolean switched) {
        appSwitched = switched;
    }

    public void release() {
        appSwitched = false;
    }
}
