/*
 * Binds a withdrawal account and requests a verification code for it. Each outcome is wrapped in a
 * new LiveDataResult on its own MutableLiveData. An empty failure message becomes the
 * connect-failure string resource. Both requests are handed to onScopeStart, and the two LiveData
 * objects are independent, so sending a code never touches the bind result.
 */
package com.yb.ballworld.user.ui.account.activity.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.belnevio.sports.AccountBindRequest;
import com.belnevio.sports.LiveDataResult;
import com.belnevio.sports.ResultCallback2;
import com.belnevio.sports.ResUtils;
import com.belnevio.sports.UserRepository;
import com.yb.ballworld.common.base.BaseViewModel;
import com.yb.ballworld.user.R;

public class AliPayBindVM extends BaseViewModel {
    private final UserRepository api;
    public MutableLiveData<LiveDataResult<String>> withdrawalAccountBindData = new MutableLiveData<>();

    public MutableLiveData<LiveDataResult<String>> getCodeData = new MutableLiveData<>();

    public AliPayBindVM(@NonNull Application application) {
        super(application);
        api = new UserRepository();
    }

    /**
     * The request object is passed through unchanged, so any checks on its fields must happen
     * before this call.
     */
    public void bindRequest(AccountBindRequest bindRequest) {
        onScopeStart(api.setWalletBank(bindRequest, new ResultCallback2<String>() {
            @Override
            public void onSuccess(String data) {
                LiveDataResult<String> result = new LiveDataResult<>();
                result.setData(data);
                // A null success string is published unchanged inside the result.
                withdrawalAccountBindData.setValue(result);
            }

            @Override
            public void onFailed(int code, String errMsg) {
                LiveDataResult<String> result = new LiveDataResult<>();
                result.setError(code, TextUtils.isEmpty(errMsg) ? ResUtils.getString(R.string.user_net_error_connect_fail) : errMsg);
                withdrawalAccountBindData.setValue(result);
            }
        }));
    }

    /**
     * The third argument is always "7". mobile and acreageStr are passed as the first and second
     * arguments without checks, so an empty number goes to the server as is.
     */
    public void getCode(String mobile, String acreageStr) {
        onScopeStart(api.sendVerifyCode(mobile, acreageStr, "7", new ResultCallback2<String>() {
            @Override
            public void onSuccess(String data) {
                LiveDataResult<String> result = new LiveDataResult<>();
                result.setData(data);
                getCodeData.setValue(result);
            }

            @Override
            public void onFailed(int code, String msg) {
                LiveDataResult<String> result = new LiveDataResult<>();
                // The same empty-message fallback as bindRequest, so observers of getCodeData
                // never see an empty error text.
                result.setError(code, TextUtils.isEmpty(msg) ? ResUtils.getString(R.string.user_net_error_connect_fail) : msg);
                getCodeData.setValue(result);
            }
        }));
    }
}
