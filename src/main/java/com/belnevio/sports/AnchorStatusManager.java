/*
 * Caches whether the logged-in user is an anchor, loading the user's PersonalInfo through
 * PersonalInfoApi. observeLogin must run first: it stores the lifecycle owner weakly, triggers an
 * initial load, reloads on each login-success event and resets the cache on logout. checkAnchor
 * answers true straight from the cache, and otherwise triggers a fresh load whose result reaches
 * the callback.
 */
package com.belnevio.sports;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.yb.ballworld.baselib.data.UserInfo;
import com.yb.ballworld.common.callback.LifecycleCallback;
import com.yb.ballworld.information.data.PersonalInfo;

import java.lang.ref.WeakReference;

/**
 * 个人主播认证状态管理器
 */
public class AnchorStatusManager {
    /**
     * Starts as an empty PersonalInfo and is reset to one on logout; this code never assigns it
     * null.
     */
    private PersonalInfo personalInfo = new PersonalInfo();
    private WeakReference<LifecycleOwner> ownerRef = null;

    private AnchorStatusManager() {

    }

    private static AnchorStatusManager instance = new AnchorStatusManager();

    public static AnchorStatusManager getInstance() {
        return instance;
    }

    /**
     * Returns without calling the callback when the owner is gone, no user is logged in, or the
     * user has no uid; a successful response with null data also reaches no callback.
     */
    private void loadPersonalInfo(LifecycleOwner lifecycleOwner, AnchorCallback callback) {
        if (lifecycleOwner == null) {
            return;
        }

        if (!UserSession.isLogin()) {
            return;
        }

        UserInfo userInfo = UserSession.getUserInfo();
        if (userInfo == null || userInfo.getUid() == null) {
            return;
        }

        new PersonalInfoApi()
                .fetchPersonalInfo(userInfo.getUid() + "", new LifecycleCallback<PersonalInfo>(lifecycleOwner) {
                    @Override
                    public void onSuccess(PersonalInfo data) {
                        if (data != null) {
                            personalInfo = data;

                            if (callback != null) {
                                callback.onAnchorStatus(personalInfo.isAnchor());
                            }
                        }
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        if (callback != null) {
                            // An empty or null message is replaced with the default error message.
                            callback.onError(TextUtils.isEmpty(msg) ? AppConstants3.defaultErrorMessage : msg);
                        }
                    }
                });
    }

    public void checkAnchor(AnchorCallback callback) {
        if (personalInfo != null && personalInfo.isAnchor()) {
            // 已是主播，直接回调
            if (callback != null) {
                callback.onAnchorStatus(true);
            }
        } else {
            // If observeLogin was never called, ownerRef is null and a non-anchor check never
            // calls back.
            if (ownerRef != null) {
                loadPersonalInfo(ownerRef.get(), callback);
            }
        }
    }

    /**
     * Each call replaces the stored owner and registers another pair of event observers on the
     * given owner.
     */
    public void observeLogin(LifecycleOwner lifecycleOwner) {
        ownerRef = new WeakReference<>(lifecycleOwner);
        loadPersonalInfo(ownerRef.get(), null);

        // 监听登录成功
        LiveEventBus.get("KEY_UserLoginSuccess", UserInfo.class)
                .observe(lifecycleOwner, new Observer<UserInfo>() {
                    @Override
                    public void onChanged(UserInfo userInfo) {
                        loadPersonalInfo(ownerRef.get(), null);
                    }
                });

        // 监听登出
        LiveEventBus.get("KEY_LogoutEvent", Reserved.class)
                .observe(lifecycleOwner, new Observer<Reserved>() {
                    @Override
                    public void onChanged(Reserved reserved) {
                        personalInfo = new PersonalInfo();
                    }
                });
    }

    public interface AnchorCallback {
        /**
         * 主播状态
         * @param anchor 是否是主播
         */
        void onAnchorStatus(boolean anchor);

        /**
         * 错误回调
         * @param msg 信息
         */
        void onError(String msg);
    }
}
