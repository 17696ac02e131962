/*
 * Turns request auth failures into a login check. Only codes 9527, 9528 and 9529 post a
 * LoginRetryTask on the UI thread, and the shared loginInProgress flag drops repeats.
 */
package com.pelrorex.douqiu.xmsport.ui.main;

import com.belnevio.sports.AppSession;

class LoginErrorListener implements AppSession.AuthErrorListener
{
    final MainNewActivity activity;
    boolean loginInProgress;

    LoginErrorListener(MainNewActivity activity)
    {
        this.activity = activity;
        loginInProgress = false;
    }

    @Override
    public void onAuthFailed(int code, String msg)
    {
        if (code == 9527 || code == 9528 || code == 9529)
            activity.runOnUiThread(new LoginRetryTask(this, msg, code));
    }
}
