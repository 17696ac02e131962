/*
 * Backs a wallet screen: it reads the balance and whether recharge is enabled, loads the payment
 * channels, and creates recharge orders, all through UserRepository. Each method starts one
 * request and reports into its own field: amountData, payswitchdata, tabList or liveData.
 * getPaySwitch also stores the switch in preferences under "SP_ShowRecharge". Order results carry
 * the channel as a tag, so an observer can tell which channel an answer belongs to.
 */
package com.yb.ballworld.user.ui.account.activity.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.belnevio.sports.LiveDataResult;
import com.belnevio.sports.PayChannel;
import com.belnevio.sports.PayOrder;
import com.belnevio.sports.PreferenceUtils;
import com.belnevio.sports.ResultCallback2;
import com.belnevio.sports.ResUtils;
import com.belnevio.sports.UserAmount;
import com.belnevio.sports.UserRepository;
import com.yb.ballworld.common.base.BaseViewModel;
import com.yb.ballworld.common.livedata.LiveDataWrap;
import com.yb.ballworld.user.R;

import java.util.ArrayList;
import java.util.List;

public class WalletVM extends BaseViewModel {

    private UserRepository userHttpApi = new UserRepository();

    /**
     * Receives recharge-order results from produceOrder; every value, success or error, is tagged
     * with the channel that was passed in.
     */
    public MutableLiveData<LiveDataResult<PayOrder>> liveData = new MutableLiveData<>();
    public MutableLiveData<LiveDataResult<UserAmount>> amountData = new MutableLiveData<>();
    public MutableLiveData<LiveDataResult<Boolean>> payswitchdata = new MutableLiveData();
    public LiveDataWrap<List<PayChannel>> tabList = new LiveDataWrap<>();

    public WalletVM(@NonNull Application application) {
        super(application);
    }

    /**
     * 余额
     */
    public void getCurrentAmount() {
        // Only a non-null balance is published; null data and failures leave amountData unchanged,
        // so observers get no error signal.
        onScopeStart(userHttpApi.getCurrentAmount(new ResultCallback2<UserAmount>() {
            @Override
            public void onSuccess(UserAmount data) {
                if (data != null) {
                    LiveDataResult<UserAmount> data1 = new LiveDataResult<>();
                    data1.setData(data);
                    amountData.setValue(data1);
                }
            }

            @Override
            public void onFailed(int code, String message) {

            }
        }));
    }

    public void getPaySwitch() {
        onScopeStart(userHttpApi.getRechargeOpenStatus(new ResultCallback2<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                LiveDataResult<Boolean> liveDataResult = new LiveDataResult<>();
                liveDataResult.setData(data);
                // The value is saved to preferences before it is posted, so later reads of
                // "SP_ShowRecharge" match what observers received.
                PreferenceUtils.put("SP_ShowRecharge", data);
                // postValue may be called from any thread, whereas the other methods here use
                // setValue.
                payswitchdata.postValue(liveDataResult);
            }

            @Override
            public void onFailed(int code, String message) {
                LiveDataResult<Boolean> liveDataResult = new LiveDataResult<>();
                // A failure is treated as recharge switched off: false is both stored and posted,
                // never an error.
                liveDataResult.setData(false);
                PreferenceUtils.put("SP_ShowRecharge", false);
                payswitchdata.postValue(liveDataResult);
            }
        }));
    }

    public void getWalletList() {
        onScopeStart(userHttpApi.getPayChannelList(new ResultCallback2<List<PayChannel>>() {
            @Override
            public void onSuccess(List<PayChannel> data) {
                // A null or empty list goes to onFailed with the no-pay-way message.
                if (null != data && data.size() > 0) {

                    LiveDataResult<List<PayChannel>> channels = new LiveDataResult<>();
                    List<PayChannel> list = new ArrayList<>();
                    for (int i = 0; i < data.size(); i++) {
                        PayChannel payChannel = data.get(i);
                        // Keeps a channel whose open-client string contains "1" anywhere, e.g.
                        // "1,2" is kept and "2,3" is dropped. If nothing matches, an empty list is
                        // still published as a success.
                        if (payChannel.getOpenClient().contains("1")) {
                            list.add(payChannel);
                        }
                    }
                    channels.setSuccessed(true);
                    channels.setData(list);
                    tabList.setValue(channels);
                } else {
                    onFailed(-1, ResUtils.getString(R.string.user_no_pay_way));
                }
            }

            @Override
            public void onFailed(int code, String message) {
                LiveDataResult<List<PayChannel>> channels = new LiveDataResult<>();
                channels.setSuccessed(false);
                channels.setError(code, message);
                tabList.setValue(channels);
            }
        }));
    }


    public void produceOrder(String amount, int channel, String ip, String code) {
        onScopeStart(userHttpApi.recharge(amount, channel, ip, code, new ResultCallback2<PayOrder>() {
            @Override
            public void onSuccess(PayOrder data) {
                if (data != null) {
                    LiveDataResult<PayOrder> orderData;
                    // Only the exact status "SUCCESS" counts as a success. Any other status
                    // becomes an error with code Integer.MIN_VALUE and the server's message, which
                    // observers can tell apart from the -1 used for a null order.
                    if ("SUCCESS".equals(data.getStatus())) {
                        orderData = new LiveDataResult<>();
                        orderData.setTag(channel);
                        orderData.setData(data);
                    } else {
                        orderData = new LiveDataResult<>();
                        orderData.setError(Integer.MIN_VALUE, data.getMessage());
                        orderData.setTag(channel);
                    }

                    liveData.setValue(orderData);
                } else {
                    LiveDataResult<PayOrder> orderData = new LiveDataResult<>();
                    orderData.setError(-1, ResUtils.getString(R.string.user_pay_fail));
                    orderData.setTag(channel);
                    liveData.setValue(orderData);
                }
            }

            @Override
            public void onFailed(int code, String message) {
                // Request failures keep the server's code and message and are tagged with the
                // channel like the other branches.
                LiveDataResult<PayOrder> orderData = new LiveDataResult<>();
                orderData.setError(code, message);
                orderData.setTag(channel);
                liveData.setValue(orderData);
            }
        }));
    }
}
