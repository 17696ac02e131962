/*
 * Plugs the account-info request into ItemTemplateVM through getItemData. getAccount fetches the
 * same data on its own and publishes only the withdrawn amount, divided by 100, as a string in
 * liveData. A failure or null account publishes nothing, so observers keep their last value.
 */
package com.yb.ballworld.user.ui.account.activity.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.belnevio.sports.AccountInfo;
import com.belnevio.sports.Disposable;
import com.belnevio.sports.LiveDataResult;
import com.belnevio.sports.ResultCallback2;
import com.belnevio.sports.UserRepository;
import com.yb.ballworld.common.base.template.ItemTemplateVM;

public class InviteVM extends ItemTemplateVM<AccountInfo> {

    public MutableLiveData<LiveDataResult<String>> liveData;
    private UserRepository userHttpApi;

    public InviteVM(@NonNull Application application) {
        super(application);
        userHttpApi = new UserRepository();
        liveData = new MutableLiveData<>();
    }

    public void getAccount() {
        onScopeStart(userHttpApi.getAccountInfo(new ResultCallback2<AccountInfo>() {
            @Override
            public void onSuccess(AccountInfo data) {
                if (data != null) {
                    try {
                        LiveDataResult<String> result = new LiveDataResult<>();
                        // getAlreadyMoney is an int or Integer here, so the division drops the
                        // fraction. For example, 250 becomes "2". Any exception while reading or
                        // publishing is caught and printed, and nothing is set.
                        result.setData((data.getAlreadyMoney() / 100) + "");
                        liveData.setValue(result);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailed(int code, String msg) {

            }
        }));
    }

    /**
     * Returns the repository's Disposable directly, so the template decides when to start handling
     * and disposing the request.
     */
    @Override
    public Disposable getItemData(ResultCallback2<AccountInfo> callback2) {
        return userHttpApi.getAccountInfo(callback2);
    }
}
