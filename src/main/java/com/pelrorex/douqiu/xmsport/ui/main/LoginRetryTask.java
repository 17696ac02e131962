package com.pelrorex.douqiu.xmsport.ui.main;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnevio.sports.LoginHelperProvider;
import com.belnevio.sports.UserSession;

/**
 * Runs on the UI thread.
 */
class LoginRetryTask implements Runnable
{
    final LoginErrorListener loginErrorListener;
    final String message;
    final int errorCode;

    LoginRetryTask(LoginErrorListener loginErrorListener, String message, int errorCode)
    {
        this.loginErrorListener = loginErrorListener;
        this.message = message;
        this.errorCode = errorCode;
    }

    @Override
    public void run()
    {
        // Overlapping errors are dropped while a verification is pending.
        if (loginErrorListener.loginInProgress)
            return;

        loginErrorListener.loginInProgress = true;
        LoginHelperProvider provider = (LoginHelperProvider) ARouter.getInstance().build("/USER/LoginHelper").navigation();
        // With user info and a login helper present, the flag stays set until LoginCallback clears it. With no user
        // info, it is cleared at once and the account is closed directly.
        if (UserSession.getUserInfo() != null)
        {
            if (provider != null)
            {
                LoginCallback callback = new LoginCallback(this, loginErrorListener.activity, provider);
                provider.verifyLogin(callback);
            }
            else
            {
                loginErrorListener.loginInProgress = false;
            }
        }
        else
        {
            loginErrorListener.loginInProgress = false;
            loginErrorListener.activity.closeUserAccount(errorCode, message, provider);
        }
    }
}
