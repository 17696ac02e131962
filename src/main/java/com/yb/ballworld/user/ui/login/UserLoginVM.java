/*
 * Connects `UserLoginApi` to the login page. Each action starts a request and hands its
 * `Disposable` to `onScopeStart`. Results go to `codeResult` or `loginResult` through `setData` or
 * `setError`. Login and register share one callback type, which treats a response without a token
 * as a failure. Any empty error message is replaced with the connection-failure string.
 */
package com.yb.ballworld.user.ui.login;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.belnevio.sports.ResUtils;
import com.belnevio.sports.ResultCallback2;
import com.dragonports.sports.R;
import com.yb.ballworld.baselib.data.UserInfo;
import com.yb.ballworld.common.base.BaseViewModel;
import com.yb.ballworld.common.livedata.LiveDataWrap;

/**
 * 登录页：发送验证码、登录、注册，各自的结果发到自己的 LiveDataWrap（失败时带错误码和提示）。
 */
public class UserLoginVM extends BaseViewModel {
    /**
     * Holds no state, so one instance serves every request this ViewModel makes.
     */
    private final UserLoginApi api = new UserLoginApi();

    /** 验证码已发出 */
    public final LiveDataWrap<String> codeResult = new LiveDataWrap<>();
    /** 登录或注册成功的用户 */
    public final LiveDataWrap<UserInfo> loginResult = new LiveDataWrap<>();

    public UserLoginVM(@NonNull Application application) {
        super(application);
    }

    public void sendCode(String phone, String areaNo, String type) {
        onScopeStart(api.sendCode(phone, areaNo, type, new ResultCallback2<String>() {
            @Override
            public void onSuccess(String data) {
                codeResult.setData(data);
            }

            @Override
            public void onFailed(int code, String msg) {
                codeResult.setError(code, orDefault(msg));
            }
        }));
    }

    /** 密码登录传 password，验证码登录传 code（另一个为 null）。 */
    public void login(String phone, String areaNo, String password, String code) {
        // `password` and `code` are passed through unchanged. A non-null password wins, so code
        // login needs `password` to be null.
        onScopeStart(api.login(phone, areaNo, password, code, userCallback()));
    }

    public void register(String phone, String areaNo, String password, String code) {
        onScopeStart(api.register(phone, areaNo, password, code, userCallback()));
    }

    /**
     * A fresh callback is built for each call. Success with null data or an empty token goes to
     * its own `onFailed(-1, "")`. `loginResult` then receives error code -1 with the default
     * connection-failure text instead of a user.
     */
    private ResultCallback2<UserInfo> userCallback() {
        return new ResultCallback2<UserInfo>() {
            @Override
            public void onSuccess(UserInfo data) {
                if (data == null || TextUtils.isEmpty(data.getToken())) {
                    onFailed(-1, "");
                    return;
                }
                loginResult.setData(data);
            }

            @Override
            public void onFailed(int code, String msg) {
                loginResult.setError(code, orDefault(msg));
            }
        };
    }

    /**
     * Null or "" becomes the connection-failure resource string. Any other message is returned
     * unchanged.
     */
    private static String orDefault(String msg) {
        return TextUtils.isEmpty(msg) ? ResUtils.getString(R.string.user_net_error_connect_fail) : msg;
    }
}
