/*
 * Binds a bank card, loads bank names by type and sends a verification code. Results arrive
 * through two kinds of holder: bindRequest uses a MutableLiveData of LiveDataResult, while bank
 * names and the code result use LiveDataWrap. Observers must use the matching API for each. All
 * three requests are handed to onScopeStart.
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
import com.yb.ballworld.common.livedata.LiveDataWrap;
import com.yb.ballworld.user.R;

import java.util.List;

public class BindBankCardVM extends BaseViewModel {
    private UserRepository httpApi;
    /**
     * bankList gets data only for a non-empty list. Every other outcome reaches it through
     * setError.
     */
    public LiveDataWrap<List<String>> bankList;

    /**
     * Built the same way as AliPayBindVM.withdrawalAccountBindData, so the same observer code can
     * handle either view model.
     */
    public MutableLiveData<LiveDataResult<String>> withdrawalAccountBindData = new MutableLiveData<>();

    public LiveDataWrap<String> sendAuthCodeResult;

    public BindBankCardVM(@NonNull Application application) {
        super(application);
        httpApi = new UserRepository();
        bankList = new LiveDataWrap<>();
        sendAuthCodeResult = new LiveDataWrap<>();
    }

    /**
     * Wraps every outcome in a new LiveDataResult. An empty failure message falls back to the
     * connect-failure string.
     */
    public void bindRequest(AccountBindRequest bindRequest) {
        onScopeStart(httpApi.setWalletBank(bindRequest, new ResultCallback2<String>() {
            @Override
            public void onSuccess(String data) {
                LiveDataResult<String> result = new LiveDataResult<>();
                result.setData(data);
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
     * type is passed straight to getBankNameList.
     */
    public void getRankCardList(int type) {
        onScopeStart(httpApi.getBankNameList(type, new ResultCallback2<List<String>>() {
            @Override
            public void onSuccess(List<String> data) {
                // A null or empty list is turned into a failure with code -1 and the no-data
                // string. Observers therefore see one error path for both "no banks" and network
                // failure.
                if (data != null && !data.isEmpty()) {
                    bankList.setData(data);
                } else {
                    onFailed(-1, ResUtils.getString(R.string.user_no_data));
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                // The substitution applies to real failures and to the -1 case. For -1 it only
                // changes the message if the no-data string itself is empty.
                bankList.setError(code, TextUtils.isEmpty(msg) ? ResUtils.getString(R.string.user_net_error_connect_fail) : msg);
            }
        }));
    }


    /**
     * Like the other requests here, this one is passed to onScopeStart. Its failure message
     * reaches sendAuthCodeResult unchanged, even when empty.
     */
    public void sendAuthCode(String phone, String countryCode) {
        // Uses the same fixed third argument "7" as AliPayBindVM.getCode, but reports through
        // LiveDataWrap.
        onScopeStart(httpApi.sendVerifyCode(phone, countryCode, "7", new ResultCallback2<String>() {
            @Override
            public void onSuccess(String data) {
                sendAuthCodeResult.setData(data);
            }

            @Override
            public void onFailed(int code, String msg) {
                sendAuthCodeResult.setError(code, msg);
            }
        }));
    }
}
