/*
 * Drives binding a phone number to a third-party login. sendAuthCode requests a verification code
 * and reports the outcome as true or false in isGetCodeReturn; sendLoginByAuthCode then submits
 * the phone, code, version and ThirdPartyAuth and posts the resulting UserInfo or an error to
 * userInfoData. Each request's Disposable is handed to onScopeStart.
 */
package com.yb.ballworld.user.ui.presenter;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.belnevio.sports.Disposable;
import com.belnevio.sports.LiveDataResult;
import com.belnevio.sports.ResultCallback2;
import com.belnevio.sports.ThirdPartyAuth;
import com.belnevio.sports.UserRepository;
import com.yb.ballworld.baselib.data.UserInfo;
import com.yb.ballworld.common.base.BaseViewModel;

public class ThirdBindPhoneVM extends BaseViewModel {

    private UserRepository userHttpApi = new UserRepository();

    public ThirdBindPhoneVM(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<LiveDataResult<UserInfo>> userInfoData = new MutableLiveData<>();
    public MutableLiveData<LiveDataResult<Boolean>> isGetCodeReturn = new MutableLiveData<>();

    /**
     * 发送验证码
     * @param phoneNum
     * @param version
     */
    public void sendAuthCode(String phoneNum ,String version){
        // The fixed "1" is passed as the third argument for every code request here; the returned
        // string is ignored and only success is reported.
        Disposable disposable =  userHttpApi.sendVerifyCode(phoneNum, version,"1", new ResultCallback2<String>() {
            @Override
            public void onSuccess(String data) {
                    LiveDataResult<Boolean> result = new LiveDataResult<>();
                    result.setData(true);
                    isGetCodeReturn.setValue(result);
            }

            @Override
            public void onFailed(int code, String msg) {
                LiveDataResult<Boolean> result = new LiveDataResult<>();
                // Data is set to false as well as the error, so an observer reading only the
                // boolean still sees failure; an empty message gets a default text.
                result.setData(false);
                result.setError(code, TextUtils.isEmpty(msg) ? "网络开了小差,连接失败~" : msg);
                isGetCodeReturn.setValue(result);
            }
        });
        onScopeStart(disposable);
    }


    /**
     *  第三方登录绑定手机号
     * @param phoneNum
     * @param verifyCode
     * @param version
     * @param thirdPartyAuth
     */
    public void sendLoginByAuthCode(String phoneNum, String verifyCode, String version , ThirdPartyAuth thirdPartyAuth) {
        Disposable disposable = userHttpApi.bindThirdAccount(phoneNum, verifyCode, version,thirdPartyAuth, new ResultCallback2<UserInfo>() {
            @Override
            public void onSuccess(UserInfo data) {
                // A successful call with no user counts as a failure: onFailed(-1, "") posts code
                // -1 and, because the message is empty, the default bind-failed text.
                if (data != null) {
                    LiveDataResult<UserInfo> result = new LiveDataResult<UserInfo>();
                    result.setData(data);
                    userInfoData.setValue(result);
                } else {
                    onFailed(-1,"");
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                LiveDataResult<UserInfo> result = new LiveDataResult<UserInfo>();
                result.setError(code, TextUtils.isEmpty(msg) ? "绑定失败" : msg);
                userInfoData.setValue(result);
            }
        });
        onScopeStart(disposable);
    }
}
