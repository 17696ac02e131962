/*
 * Lists the withdrawal accounts of a given type and unbinds one account. Each request outcome is
 * wrapped in a new LiveDataResult and set on its own MutableLiveData, with data on success and a
 * code and message on failure. An empty or null failure message is replaced by the connect-failure
 * string resource. Because LiveData.setValue must run on the main thread, these callbacks must be
 * delivered there.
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
import com.belnevio.sports.WithdrawAccount;
import com.yb.ballworld.common.base.BaseViewModel;
import com.yb.ballworld.user.R;

import java.util.List;

public class AliPayAccountListVM extends BaseViewModel {
    private final UserRepository api;

    public AliPayAccountListVM(@NonNull Application application) {
        super(application);
        api = new UserRepository();
    }

    /**
     * Each response creates a new LiveDataResult, so observers receive a separate object per
     * request, even when two responses carry equal data.
     */
    public MutableLiveData<LiveDataResult<List<WithdrawAccount>>> withdrawalAccountData =
            new MutableLiveData<>();

    public MutableLiveData<LiveDataResult<String>> withdrawalAccountUnBindData =
            new MutableLiveData<>();

    /**
     * type is passed unchanged to getBankList. A null list on success is published as is, so
     * observers must handle null data.
     */
    public void getWithdrawalAccountList(int type) {
        onScopeStart(api.getBankList(type, new ResultCallback2<List<WithdrawAccount>>() {
            @Override
            public void onSuccess(List<WithdrawAccount> data) {
                LiveDataResult<List<WithdrawAccount>> result = new LiveDataResult<>();
                result.setData(data);
                withdrawalAccountData.setValue(result);
            }

            @Override
            public void onFailed(int code, String errMsg) {
                LiveDataResult<List<WithdrawAccount>> result = new LiveDataResult<>();
                // TextUtils.isEmpty treats null and "" alike, so either one falls back to the
                // resource string.
                result.setError(code, TextUtils.isEmpty(errMsg) ? ResUtils.getString(R.string.user_net_error_connect_fail) : errMsg);
                withdrawalAccountData.setValue(result);
            }
        }));
    }

    /**
     * The result of cancelWalletBank goes to withdrawalAccountUnBindData, separate from the list,
     * so the list is not reloaded here and a caller must call getWithdrawalAccountList again to
     * see the change.
     */
    public void unBindAccount(AccountBindRequest bindRequest) {
        onScopeStart(api.cancelWalletBank(bindRequest, new ResultCallback2<String>() {
            @Override
            public void onSuccess(String data) {
                LiveDataResult<String> result = new LiveDataResult<>();
                result.setData(data);
                withdrawalAccountUnBindData.setValue(result);
            }

            @Override
            public void onFailed(int code, String errMsg) {
                LiveDataResult<String> result = new LiveDataResult<>();
                result.setError(code, TextUtils.isEmpty(errMsg) ? ResUtils.getString(R.string.user_net_error_connect_fail) : errMsg);
                withdrawalAccountUnBindData.setValue(result);
            }
        }));
    }
}
