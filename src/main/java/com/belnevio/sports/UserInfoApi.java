/*
 * Service contract for other modules. Implementers supply the request, logout and login methods.
 * The three default methods only forward to those methods.
 */
package com.belnevio.sports;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.yb.ballworld.common.callback.LifecycleCallback;

/**
 * 用户模块对外的服务（路由 /USER/info_http_api_provider）：转发 H5 页面的请求、退出登录、未登录时打开登录页。
 * open 与 logout 是同一操作（账号被锁定时强制退出），loginFromX 与 startLoginForX 相同。
 */
public interface UserInfoApi extends IProvider {

    /**
     * The callback receives the raw response as a string.
     */
    void requestGet(String url, LifecycleCallback<String> callback);

    void requestPost(String url, LifecycleCallback<String> callback);

    void logout();

    void startLoginForActivity(Activity activity, Intent intent, int requestCode);

    void startLoginForFragment(Fragment fragment, Intent intent, int requestCode);

    void setLifecycleOwner(LifecycleOwner owner);

    default void open() {
        logout();
    }

    default void loginFromActivity(Activity activity, Intent intent, int requestCode) {
        startLoginForActivity(activity, intent, requestCode);
    }

    default void loginFromFragment(Fragment fragment, Intent intent, int requestCode) {
        startLoginForFragment(fragment, intent, requestCode);
    }
}
