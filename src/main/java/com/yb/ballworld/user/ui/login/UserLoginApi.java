/*
 * Wraps the login-page endpoints. Each method builds a request to `getBaseUrl()` plus a fixed path
 * and parses the response body as a String or a `UserInfo`. The result is moved to the Android
 * main thread and passed to the callback's `onSuccess`, or to `onFailed` with the `ErrorInfo` code
 * and message. Each method returns the `Disposable` so the caller can cancel a request that is
 * still pending. No mutable state is shared, so the methods can be called in any order.
 */
package com.yb.ballworld.user.ui.login;

import com.belnevio.sports.Disposable;
import com.belnevio.sports.ErrorInfo;
import com.belnevio.sports.AndroidSchedulers;
import com.belnevio.sports.NetworkApi;
import com.belnevio.sports.RequestBuilder2;
import com.belnevio.sports.ResultCallback2;
import com.yb.ballworld.baselib.data.UserInfo;

/**
 * 登录页的接口：发送短信验证码、手机号 + 密码或验证码登录、注册。回调在主线程。
 */
public class UserLoginApi extends NetworkApi {
    /**
     * Paths are joined to the base URL by plain concatenation, so each one starts with "/".
     */
    static final String SEND_CODE = "/qiutx-sms/sms/send/code";
    static final String LOGIN = "/qiutx-passport/app/v4/login";
    static final String REGISTER = "/qiutx-passport/app/v4/register";
    static final String LOGOUT = "/qiutx-passport/app/logout";
    static final String USER_INFO = "/qiutx-usercenter/v1/user/info";

    /** 短信验证码的用途 */
    public static final String CODE_TYPE_LOGIN = "2";
    public static final String CODE_TYPE_REGISTER = "3";

    /**
     * `type` is meant to be one of the `CODE_TYPE_*` values, sent as the form field "type" beside
     * phone and areaNo. On success the raw response body is delivered as a String.
     */
    public Disposable sendCode(String phone, String areaNo, String type, ResultCallback2<String> callback) {
        return getApi(RequestBuilder2.postForm(getBaseUrl() + SEND_CODE))
                .add("phone", phone)
                .add("areaNo", areaNo)
                .add("type", type)
                .asClass(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::onSuccess, (ErrorInfo error) -> callback.onFailed(error.getErrorCode(), error.getErrorMessage()));
    }

    /** 密码登录（code 为 null）或验证码登录（password 为 null）。 */
    public Disposable login(String phone, String areaNo, String password, String code, ResultCallback2<UserInfo> callback) {
        RequestBuilder2 request = getApi(RequestBuilder2.postForm(getBaseUrl() + LOGIN))
                .add("phone", phone)
                .add("areaNo", areaNo);
        // The password takes precedence: when both password and code are non-null, only "password"
        // is sent and the code is dropped.
        if (password != null) {
            request.add("password", password);
        } else {
            request.add("code", code);
        }
        return request.asClass(UserInfo.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::onSuccess, (ErrorInfo error) -> callback.onFailed(error.getErrorCode(), error.getErrorMessage()));
    }

    /** 注册：手机号、密码，验证码可空；成功即已登录。 */
    public Disposable register(String phone, String areaNo, String password, String code, ResultCallback2<UserInfo> callback) {
        RequestBuilder2 request = getApi(RequestBuilder2.postForm(getBaseUrl() + REGISTER))
                .add("phone", phone)
                .add("areaNo", areaNo)
                .add("password", password);
        // The "code" field is left out when it is null or "". Registering without a code therefore
        // sends only phone, areaNo and password.
        if (code != null && !code.isEmpty()) {
            request.add("code", code);
        }
        return request.asClass(UserInfo.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::onSuccess, (ErrorInfo error) -> callback.onFailed(error.getErrorCode(), error.getErrorMessage()));
    }

    /** 当前登录用户的资料；登录凭证失效时以错误返回。 */
    public Disposable currentUser(ResultCallback2<UserInfo> callback) {
        // A GET with no parameters of its own, parsed into `UserInfo`.
        return getApi(RequestBuilder2.get(getBaseUrl() + USER_INFO))
                .asClass(UserInfo.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::onSuccess, (ErrorInfo error) -> callback.onFailed(error.getErrorCode(), error.getErrorMessage()));
    }

    /** 通知服务器退出登录（结果不影响本地退出）。 */
    public Disposable logout(ResultCallback2<String> callback) {
        // Posts a form with no fields and delivers the body as a String.
        return getApi(RequestBuilder2.postForm(getBaseUrl() + LOGOUT))
                .asClass(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::onSuccess, (ErrorInfo error) -> callback.onFailed(error.getErrorCode(), error.getErrorMessage()));
    }
}
