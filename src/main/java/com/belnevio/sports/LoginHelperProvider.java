/*
 * Wraps a UserLoginApi in an ARouter provider so callers can check the current login with the
 * server and end it. verifyLogin turns the server's user reply into a nickname or an error code
 * for the caller's callback. logout notifies the server, clears UserSession and posts
 * KEY_LogoutEvent, and does nothing when no one is logged in.
 */
package com.belnevio.sports;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.yb.ballworld.baselib.data.UserInfo;
import com.yb.ballworld.common.callback.LifecycleCallback;
import com.yb.ballworld.user.ui.login.UserLoginApi;

/**
 * 登录助手（ARouter 服务 /USER/LoginHelper）：首页收到账号异常时向服务器核对当前登录（verifyLogin），
 * 核对后按错误码退出登录（logout）。
 */
public class LoginHelperProvider implements IProvider {
    /**
     * One API object per provider instance, shared by both methods.
     */
    private final UserLoginApi api = new UserLoginApi();

    @Override
    public void init(Context context) {
    }

    /**
     * 向服务器核对当前的登录：登录仍有效时 onSuccess（给出昵称），失效时 onFailed（服务器的错误码与提示）。
     */
    public void verifyLogin(LifecycleCallback<String> callback) {
        api.currentUser(new ResultCallback2<UserInfo>() {
            @Override
            public void onSuccess(UserInfo data) {
                // A success with no user body still counts as a valid login and yields an empty
                // nickname rather than null.
                callback.onSuccess(data == null ? "" : data.getNickName());
            }

            @Override
            public void onFailed(int code, String msg) {
                // The server's code and message go to the caller unchanged, so the caller decides
                // which codes lead to logout.
                callback.onFailed(code, msg);
            }
        });
    }

    /** 退出登录：通知服务器，清掉本地的登录信息，再发出 KEY_LogoutEvent。 */
    public void logout() {
        // Without a login there is no server session to end, and no logout event is posted.
        if (!UserSession.isLogin()) {
            return;
        }
        // Both callbacks are empty, so the server's answer, success or failure, changes nothing
        // here.
        api.logout(new ResultCallback2<String>() {
            @Override
            public void onSuccess(String data) {
            }

            @Override
            public void onFailed(int code, String msg) {
            }
        });
        // Runs right after the request is sent, not inside its callback, so the local session is
        // cleared and the event posted whatever the server later replies.
        UserSession.logout();
        LiveEventBus.get("KEY_LogoutEvent").post(new Reserved());
    }
}
