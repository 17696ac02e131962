/*
 * Drives account deletion: getCode asks for a verification code, unregister submits it, and logout
 * clears the local session afterwards. The first two methods publish a new LiveDataResult on
 * codeData or unregisterData for each reply. When the server sends no message, they supply a
 * fallback. logout does not wait for the server: it starts the logout request, then at once
 * removes the user's followed matches, ends UserSession and broadcasts the logout event.
 */
package com.yb.ballworld.user.ui.account.activity.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.belnevio.sports.FollowedMatchManager;
import com.belnevio.sports.LiveDataResult;
import com.belnevio.sports.Reserved;
import com.belnevio.sports.ResultCallback2;
import com.belnevio.sports.ResUtils;
import com.belnevio.sports.UserRepository;
import com.belnevio.sports.UserSession;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.yb.ballworld.baselib.data.UserInfo;
import com.yb.ballworld.common.base.BaseViewModel;
import com.yb.ballworld.user.R;

public class UnregisterVM extends BaseViewModel {
    private UserRepository userHttpApi = new UserRepository();

    /**
     * Each reply replaces the value with a new LiveDataResult that holds either the data or an
     * error code and message.
     */
    public MutableLiveData<LiveDataResult<String>> codeData = new MutableLiveData<>();

    public MutableLiveData<LiveDataResult<String>> unregisterData = new MutableLiveData<>();

    public UnregisterVM(@NonNull Application application) {
        super(application);
    }

    //注销发送验证码
    public void getCode(String phone,String areaCode) {
        onScopeStart(userHttpApi.sendVerifyCode(phone,areaCode,"6", new ResultCallback2<String>() {
            @Override
            public void onSuccess(String data) {
                LiveDataResult<String> liveDataResult = new LiveDataResult<>();
                liveDataResult.setData(data);
                codeData.setValue(liveDataResult);
            }
            @Override
            public void onFailed(int code, String message) {
                LiveDataResult<String> liveDataResult = new LiveDataResult<>();
                // An empty server message falls back to the connect-fail text.
                liveDataResult.setError(code, TextUtils.isEmpty(message)? ResUtils.getString(R.string.user_net_error_connect_fail):message);
                codeData.setValue(liveDataResult);
            }
        }));
    }

    //注销确认
    public void unregister(String code) {
        // Sends the fixed type "6", matching the type used in getCode.
        onScopeStart(userHttpApi.logOffUser(code, "6",new ResultCallback2<String>() {
            @Override
            public void onSuccess(String data) {
                LiveDataResult<String> liveDataResult = new LiveDataResult<>();
                liveDataResult.setData(data);
                unregisterData.setValue(liveDataResult);
            }
            @Override
            public void onFailed(int code, String message) {
                LiveDataResult<String> liveDataResult = new LiveDataResult<>();
                // Unlike getCode, the fallback for an empty message here is the please-try-again
                // text.
                liveDataResult.setError(code, TextUtils.isEmpty(message)? ResUtils.getString(R.string.user_net_exception_please_try_again):message);
                unregisterData.setValue(liveDataResult);
            }
        }));
    }

    //注销登出
    public void logout(){
        // Both callbacks are empty, so the server's answer never affects what follows; the cleanup
        // below runs right after the request starts.
        onScopeStart(userHttpApi.logout(new ResultCallback2<UserInfo>() {
            @Override
            public void onSuccess(UserInfo data) {
            }
            @Override
            public void onFailed(int code, String message) {

            }
        }));
        // A uid of 0 skips the deletion; otherwise the uid becomes a string key, e.g. 123 becomes
        // "123".
        if (UserSession.getUid2() != 0) {
            FollowedMatchManager.deleteAllByUser("" + UserSession.getUid2());
        }
        UserSession.logout();
        // Posted after UserSession.logout() has run; the Reserved object is only the event
        // payload.
        LiveEventBus.get("KEY_LogoutEvent").post(new Reserved());
    }
}
