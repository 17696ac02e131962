/*
 * Implements UserInfoApi under an ARouter path: GET and POST calls pass to a UserRepository,
 * logout clears the session, and the login screen opens only for a logged-out user. The owner from
 * setLifecycleOwner scopes the server logout callback; with none set, the server call is skipped
 * but local state is still cleared.
 */
package com.belnevio.sports;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.yb.ballworld.baselib.data.UserInfo;
import com.yb.ballworld.common.callback.LifecycleCallback;
import com.yb.ballworld.user.ui.login.UserLoginActivity;

@Route(path = "/USER/info_http_api_provider")
public class UserInfoProvider implements UserInfoApi {
    private Context appContext;
    /**
     * Each provider instance gets its own repository.
     */
    private UserRepository httpHelper = new UserRepository();
    private LifecycleOwner lifecycleOwner;

    @Override
    public void init(Context context) {
        // Stored only; nothing in this class reads appContext.
        appContext = context;
    }

    @Override
    public void requestGet(String url, LifecycleCallback<String> callback) {
        httpHelper.requestGet(url, callback);
    }

    @Override
    public void requestPost(String url, LifecycleCallback<String> callback) {
        httpHelper.requestPost(url, callback);
    }

    @Override
    public void logout() {
        //退出登录
        if (UserSession.isLogin()) {
            // Both callbacks are empty, so the server result never affects the local logout below.
            if (lifecycleOwner != null) {
            httpHelper.logout(new LifecycleCallback<UserInfo>(lifecycleOwner) {
                @Override
                public void onSuccess(UserInfo data) {

                }

                @Override
                public void onFailed(int errorCode, String errorMsg) {

                }
            });
            }


            //清除自选赛事
            if (UserSession.getUid2() != 0) {
                // Must run before UserSession.logout, which clears the cached user this uid comes
                // from; the logout event is posted last so subscribers already see a logged-out
                // session.
                FollowedMatchManager.deleteAllByUser(UserSession.getUid2() + "");
            }

            //清除登录用户信息
            UserSession.logout();
            //通知登出
            LiveEventBus.get("KEY_LogoutEvent").post(new Reserved());
        }
    }

    @Override
    public void startLoginForActivity(Activity activity, Intent intent, int code) {
        // A logged-in user gets no login screen and no activity result for this request code.
        if (UserSession.isLogin()) {//这里拦截用户是否已登录
            return;
        }
        if (activity == null) return;
        // A null intent becomes an empty one, so callers can omit extras.
        if (intent == null) intent = new Intent();
        intent.setClass(activity, UserLoginActivity.class);
        activity.startActivityForResult(intent, code);
    }

    @Override
    public void startLoginForFragment(Fragment fragment, Intent intent, int code) {
        if (UserSession.isLogin()) {
            return;
        }
        if (fragment == null) return;
        if (intent == null) intent = new Intent();
        intent.setClass(fragment.getActivity(), UserLoginActivity.class);
        // Started through the fragment, so the result arrives in the fragment's onActivityResult.
        fragment.startActivityForResult(intent, code);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        this.lifecycleOwner = owner;
    }
}
