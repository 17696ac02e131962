/*
 * Loads and changes the signed-in user's wallet-password state through UserRepository. Each call's
 * outcome goes to its own LiveDataWrap field for the screen to observe. getConsumerPurseData
 * reports whether a wallet password already exists, sendAuthCode requests a verification code, and
 * setPassword submits the new password together with that code. getEchatUrl separately fetches the
 * customer-service chat info. The methods share no state, so a caller that needs the code before
 * setting the password must order the calls itself.
 */
package com.yb.ballworld.user.ui.account.activity.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.belnevio.sports.EchatUrlInfo;
import com.belnevio.sports.ResultCallback2;
import com.belnevio.sports.UserRepository;
import com.belnevio.sports.WalletInfo;
import com.belnevio.sports.ResUtils;
import com.yb.ballworld.common.base.BaseViewModel;
import com.yb.ballworld.common.livedata.LiveDataWrap;
import com.yb.ballworld.user.R;

public class SendPwVM extends BaseViewModel {
    public LiveDataWrap<Boolean> setPassword = new LiveDataWrap<>();
    private UserRepository userHttpApi = new UserRepository();
    public LiveDataWrap<Boolean> hasPassword=new LiveDataWrap();
    public LiveDataWrap<EchatUrlInfo> serviceBean =new LiveDataWrap();
    public LiveDataWrap<String> sendAuthCodeResult = new LiveDataWrap<>();

    public SendPwVM(@NonNull Application application) {
        super(application);
    }
    public void getConsumerPurseData(){
        onScopeStart(userHttpApi.getWalletDetailCash(new ResultCallback2<WalletInfo>() {
            @Override
            public void onSuccess(WalletInfo data) {
                if(data!=null){
                    // A non-empty password field means one is already set; a null or "" password
                    // gives false.
                    hasPassword.setData(!TextUtils.isEmpty(data.getPassword()));
                }else{
                    // Null wallet data is routed into onFailed, so observers get an error with the
                    // connect-fail text rather than no update.
                    onFailed(-1, ResUtils.getString(R.string.user_net_error_connect_fail));
                }
            }

            @Override
            public void onFailed(int code, String message) {
                hasPassword.setError(code,TextUtils.isEmpty(message)?ResUtils.getString(R.string.user_net_error_connect_fail):message);
            }
        }));
    }

    public void getEchatUrl(){
        onScopeStart(userHttpApi.getEchatUrl(new ResultCallback2<EchatUrlInfo>() {
            @Override
            public void onSuccess(EchatUrlInfo data) {
                if(data!=null){
                    serviceBean.setData(data);
                }else{
                    // Passing an empty message makes onFailed substitute the connect-fail string.
                    onFailed(-1, "");
                }
            }

            @Override
            public void onFailed(int code, String message) {
                serviceBean.setError(code,TextUtils.isEmpty(message)?ResUtils.getString(R.string.user_net_error_connect_fail):message);
            }
        }));
    }

    public void sendAuthCode(String phone,String areaCode) {
        // Uses the same fixed type "7" as WithdrawalConsumerPurseVM.sendAuthCode.
        onScopeStart(userHttpApi.sendVerifyCode(phone,areaCode,"7", new ResultCallback2<String>() {
            @Override
            public void onSuccess(String data) {

                sendAuthCodeResult.setData(data);
            }

            @Override
            public void onFailed(int code, String message) {
                // The server message is passed on unchanged, even when it is empty.
                sendAuthCodeResult.setError(code,message);
            }
        }));
    }
    public void setPassword(String password,String code){
        onScopeStart(userHttpApi.setWalletPassword(password, code, new ResultCallback2<String>() {
            @Override
            public void onSuccess(String data) {
                // The returned string is ignored; success is reported only as true.
                setPassword.setData(true);
            }

            @Override
            public void onFailed(int code, String message) {
                setPassword.setError(code,message);
            }
        }));
    }
}
