/*
 * Ends the auth-error flow that LoginRetryTask starts by handing this callback to the login
 * helper's check. Success and failure both clear the shared loginInProgress flag and close the
 * account through the activity, using the message that the task captured.
 */
package com.pelrorex.douqiu.xmsport.ui.main;

import androidx.lifecycle.LifecycleOwner;

import com.belnevio.sports.LoginHelperProvider;
import com.dragonports.sports.R;
import com.yb.ballworld.common.callback.LifecycleCallback;

class LoginCallback extends LifecycleCallback<String>
{
    final LoginRetryTask retryTask;
    final LoginHelperProvider loginHelper;

    LoginCallback(LoginRetryTask retryTask, LifecycleOwner owner, LoginHelperProvider loginHelper)
    {
        super(owner);
        this.retryTask = retryTask;
        this.loginHelper = loginHelper;
    }

    @Override
    public void onSuccess(String result)
    {
        // 成功时同样按账号异常处理
        onFailed(9527, retryTask.loginErrorListener.activity.getString(R.string.device_had_error_connect_service));
    }

    @Override
    public void onFailed(int code, String message)
    {
        // Cleared before the account is closed so that a later auth error can start a new check; a
        // code from onSuccess is 9527, which leads to logout and a tab switch.
        retryTask.loginErrorListener.loginInProgress = false;
        retryTask.loginErrorListener.activity.closeUserAccount(code, retryTask.message, loginHelper);
    }
}
