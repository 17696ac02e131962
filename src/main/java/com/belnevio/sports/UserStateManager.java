/*
 * Asks the server for the logged-in user's profile, either when an attached lifecycle owner
 * resumes or when refresh is called directly. The one shared instance keeps the time of the last
 * refresh. A resume that comes within MIN_INTERVAL_MS of that time is skipped, while a direct
 * refresh call does not check the interval. Nothing is requested while logged out.
 */
package com.belnevio.sports;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * 登录用户的资料刷新：首页挂上后，每次回到首页（ON_RESUME）以及登录成功、启动后延时时（refresh），
 * 已登录就向服务器取一次当前用户的资料（余额、等级等随之更新）；未登录不请求。
 */
public final class UserStateManager {

    private static final UserStateManager INSTANCE = new UserStateManager();
    /** 两次刷新的最短间隔 */
    static final long MIN_INTERVAL_MS = 10_000L;

    private long lastRefresh;

    private UserStateManager() {
    }

    public static UserStateManager getInstance() {
        return INSTANCE;
    }

    public void attach(LifecycleOwner owner) {
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_RESUME && System.currentTimeMillis() - lastRefresh >= MIN_INTERVAL_MS) {
                refresh();
            }
        });
    }

    public void refresh() {
        if (!UserSession.isLogin()) {
            return;
        }
        // Set only after the login check, so a logged-out call does not hold back the next resume
        // refresh.
        lastRefresh = System.currentTimeMillis();
        new UserRepository().refreshCurrentUserInfo();
    }
}
