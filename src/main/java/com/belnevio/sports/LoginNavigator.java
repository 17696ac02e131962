/*
 * Opens the login/register screen by its ARouter route path from the given activity.
 */
package com.belnevio.sports;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 登录导航工具类
 * 集中处理登录页面跳转逻辑
 */
public class LoginNavigator {
    
    /**
     * 跳转到登录页面
     * @param activity 当前Activity
     */
    public static void navigateToLogin(Activity activity) {
        // Request code 3000 brings the result back to the activity's onActivityResult under that
        // code.
        ARouter.getInstance()
            .build("/USER/LoginRegisterActivity")
            .navigation(activity, 3000);
    }
}
