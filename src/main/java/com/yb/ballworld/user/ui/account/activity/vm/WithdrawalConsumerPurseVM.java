/*
 * Supports a wallet withdrawal: getConsumerPurse loads the wallet details, sendAuthCode requests a
 * verification code, and getWithdrawalData submits the withdrawal. Each call publishes its result
 * or error on its own LiveDataWrap field. The methods share no state, so the caller must pass the
 * code and keys to getWithdrawalData itself.
 */
package com.yb.ballworld.user.ui.account.activity.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.belnevio.sports.AmountRecordBean;
import com.belnevio.sports.ResultCallback2;
import com.belnevio.sports.ResUtils;
import com.belnevio.sports.UserRepository;
import com.belnevio.sports.WalletInfo;
import com.yb.ballworld.common.base.BaseViewModel;
import com.yb.ballworld.common.livedata.LiveDataWrap;
import com.yb.ballworld.user.R;

public class WithdrawalConsumerPurseVM extends BaseViewModel {
    private UserRepository httpApi = new UserRepository();
    public LiveDataWrap<Boolean> getAuthCode = new LiveDataWrap<>();
    public LiveDataWrap<WalletInfo> purseData = new LiveDataWrap<>();
    public LiveDataWrap<AmountRecordBean> withdrawalData = new LiveDataWrap<>();
    public LiveDataWrap<String> sendAuthCodeResult = new LiveDataWrap<>();

    public WithdrawalConsumerPurseVM(@NonNull Application application) {
        super(application);
    }

    public void getConsumerPurse() {
        onScopeStart(httpApi.getWalletDetailCash(new ResultCallback2<WalletInfo>() {
            @Override
            public void onSuccess(WalletInfo data) {
                // The data is passed through as received, including null, so observers must handle
                // a null wallet.
                purseData.setData(data);
            }

            @Override
            public void onFailed(int code, String message) {
               // An empty server message is replaced by the connect-fail text.
               purseData.setError(code,TextUtils.isEmpty(message)?ResUtils.getString(R.string.user_net_error_connect_fail):message);
            }
        }));
    }

    public void getWithdrawalData(int currencyType,String amountUu,String authKey,String authCode,String authKey1){
        // The arguments go to withdrawCash in the order received; none is checked here.
        onScopeStart(httpApi.withdrawCash(currencyType, amountUu, authKey, authCode, authKey1, new ResultCallback2<AmountRecordBean>() {
            @Override
            public void onSuccess(AmountRecordBean data) {
                if(data!=null){
                    withdrawalData.setData(data);
                }else{
                    // A null record becomes an error with code -1 and the no-data message.
                    onFailed(-1,ResUtils.getString(R.string.user_no_data));
                }
            }

            @Override
            public void onFailed(int code, String message) {
                withdrawalData.setError(code,message);
            }
        }));
    }
        public void sendAuthCode(String phone,String areaCode) {
            // Same fixed type "7" as SendPwVM.sendAuthCode; errors keep the server message
            // unchanged, even when it is empty.
            onScopeStart(httpApi.sendVerifyCode(phone,areaCode,"7", new ResultCallback2<String>() {
                @Override
                public void onSuccess(String data) {

                    sendAuthCodeResult.setData(data);
                }

                @Override
                public void onFailed(int code, String message) {
                    sendAuthCodeResult.setError(code,message);
                }
            }));
        }
}
