/*
 * One-time startup for the home screen. It starts the push and IM services, then registers a
 * stage-1 task that reports this app open to the server.
 */
package com.belnevio.sports;

/**
 * 首页创建时的一次性初始化：确保推送与 IM 服务在运行，并登记首页显示后（阶段 1）的任务：
 * 向服务器报一次本次打开（设备注册 id 与安装渠道）。
 */
public final class StartupInitializer {

    private static final StartupInitializer INSTANCE = new StartupInitializer();

    /**
     * Guarded by the synchronized init, so a second or concurrent call returns at once.
     */
    private boolean initialized;

    private StartupInitializer() {
    }

    public static StartupInitializer getInstance() {
        return INSTANCE;
    }

    public synchronized void init() {
        if (initialized) {
            return;
        }
        initialized = true;
        RefreshScheduler.startPushServiceIfNeeded(AppContext.get());
        RefreshScheduler.startImServiceIfNeeded(AppContext.get());
        // The client is only created when stage 1 runs, not at registration.
        StartupTaskManager.getInstance().register(1, () -> new SupportApiClient().reportOpenChannel());
    }
}
