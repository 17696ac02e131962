/*
 * Gathers what a withdrawal screen checks: the wallet balance, whether withdrawal accounts of list
 * types 1 and 2 exist, and whether the user holds an author or anchor role. Each method starts one
 * request and publishes to its own LiveDataWrap field. The two list checks reduce each list to a
 * boolean. getUserIdentity differs from the other methods in that it never reports an error, only
 * true or false.
 */
package com.yb.ballworld.user.ui.account.activity.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.belnevio.sports.ResultCallback2;
import com.belnevio.sports.ResUtils;
import com.belnevio.sports.UserRepository;
import com.belnevio.sports.UserSession;
import com.belnevio.sports.WalletInfo;
import com.belnevio.sports.WithdrawAccount;
import com.yb.ballworld.common.base.BaseViewModel;
import com.yb.ballworld.common.livedata.LiveDataWrap;
import com.yb.ballworld.information.data.PersonalInfo;
import com.yb.ballworld.user.R;

import java.util.List;

public class WithdrawalVM extends BaseViewModel {
    private UserRepository httpApi = new UserRepository();
    public LiveDataWrap<WalletInfo> purseData = new LiveDataWrap<>();
    public LiveDataWrap<Boolean> hasAliPayData = new LiveDataWrap<>();
    public LiveDataWrap<Boolean> hasBankData = new LiveDataWrap<>();
    public LiveDataWrap<Boolean> userIdentity = new LiveDataWrap<>();

    public WithdrawalVM(@NonNull Application application) {
        super(application);
    }

    public void getUserMoney() {
        onScopeStart(httpApi.getWalletDetailCash(new ResultCallback2<WalletInfo>() {
                    @Override
                    public void onSuccess(WalletInfo data) {
                        purseData.setData(data);
                    }
                    @Override
                    public void onFailed(int code, String message) {
                       // An empty server message falls back to the connect-fail text.
                       purseData.setError(code,TextUtils.isEmpty(message)?ResUtils.getString(R.string.user_net_error_connect_fail):message);
                    }
            }));

    }
    /**
     * 支付宝列表
     */
    public void getAliPayList(){
        onScopeStart(httpApi.getBankList(1, new ResultCallback2<List<WithdrawAccount>>() {
            @Override
            public void onSuccess(List<WithdrawAccount> data) {
                // Null and empty lists both count as no account; one or more entries gives true.
                boolean isEmpty=(data==null||data.isEmpty());
                hasAliPayData.setData(!isEmpty);
            }

            @Override
            public void onFailed(int code, String message) {
                // A failure is reported as an error rather than as false, so observers must handle
                // both outcomes.
                hasAliPayData.setError(code,message);
            }
        }));
    }
    /**
    * 银行卡列表
     * */
    public void getBankList(){
        onScopeStart(httpApi.getBankList(2, new ResultCallback2<List<WithdrawAccount>>() {
            @Override
            public void onSuccess(List<WithdrawAccount> data) {
                boolean isEmpty=(data==null||data.isEmpty());
                hasBankData.setData(!isEmpty);
            }

            @Override
            public void onFailed(int code, String message) {
                   // Same handling as in getAliPayList: a failure is an error, not false.
                   hasBankData.setError(code,message);
            }
        }));
    }

    /**
     * 用户身份
     */
    public void getUserIdentity(){
        // Looks up the current user by UserSession.getUid2().
        onScopeStart(httpApi.getAuthorSpace(UserSession.getUid2(), new ResultCallback2<PersonalInfo>() {
            @Override
            public void onSuccess(PersonalInfo data) {
                 // True when any of three checks holds: getIsProphecyAuthor() equals 1,
                 // isAuthor(), or isAnchor(). A null reply counts as false.
                 boolean isAnchor=(data!=null&&(data.getIsProphecyAuthor()==1||data.isAuthor()||data.isAnchor()));
                 if(isAnchor){
                     userIdentity.setData(true);
                 }else{
                     onFailed(-1,"");
                 }
            }
            @Override
            public void onFailed(int code, String message) {
                 // Every failure, including the -1 sent for a user without a role, becomes plain
                 // false, so a network error looks the same as a user without a role.
                 userIdentity.setData(false);
            }
        }));
    }

}
