/*
 * Backs the in-room betting UI with three requests: placing a bet, reading the bet balance, and
 * listing the guessing bets of a room and game. Each result is wrapped in a new LiveDataResult and
 * set on its own LiveDataWrap, so observers tell success from failure by isSuccessed. A null
 * payload is treated as a failure, and every failure carries a readable message.
 */
package com.yb.ballworld.main.liveroom.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.belnevio.sports.LiveRoomApi;
import com.belnevio.sports.LiveDataResult;
import com.yb.ballworld.baselib.data.live.data.entity.BetBalance;
import com.yb.ballworld.baselib.data.live.data.entity.BetInfo;
import com.yb.ballworld.common.base.BaseViewModel;
import com.yb.ballworld.common.callback.OwnedCallback;
import com.yb.ballworld.common.livedata.LiveDataWrap;

import java.util.List;

public class LiveBetVM extends BaseViewModel {
    private LiveRoomApi liveHttpApi = new LiveRoomApi();
    public LiveDataWrap<BetBalance> betBalanceResult = new LiveDataWrap<>();
    public LiveDataWrap<BetBalance> betCommitResult = new LiveDataWrap<>();
    public LiveDataWrap<List<BetInfo>> betInfoListResult = new LiveDataWrap<>();

    public LiveBetVM(@NonNull Application application) {
        super(application);
    }

    //下注
    public void commitBet(String roomId, int betId, int betCount) {
        // betId and betCount go to placeBet unchanged. The balance returned after the bet is
        // published on betCommitResult, which is kept separate from betBalanceResult.
        liveHttpApi.placeBet(roomId, betId, betCount, new OwnedCallback<BetBalance>(this) {
            @Override
            public void onSuccess(BetBalance data) {
                if (data == null) {
                    // Routes a null body through onFailed with code -1 and an empty message, which
                    // then becomes the default network-error text. As a result, observers never
                    // see a success without data.
                    onFailed(-1, "");
                    return;
                }
                LiveDataResult<BetBalance> netx = new LiveDataResult<>();
                netx.setData(data);
                netx.setSuccessed(true);
                betCommitResult.setValue(netx);
            }

            @Override
            public void onFailed(int code, String msg) {
                LiveDataResult<BetBalance> netx = new LiveDataResult<>();
                // An empty message, including the one passed for a null body, is replaced by the
                // default network-error text.
                netx.setError(code, TextUtils.isEmpty(msg) ? "网络异常,请稍后再试" : msg);
                betCommitResult.setValue(netx);
            }
        });
    }

    //下注余额
    public void getLiveBetBalance() {
        liveHttpApi.getBetBalance(new OwnedCallback<BetBalance>(this) {
            @Override
            public void onSuccess(BetBalance data) {
                if (data == null) {
                    // Handles a null body the same way as commitBet, producing an error with code
                    // -1 and the default message.
                    onFailed(-1, "");
                    return;
                }
                LiveDataResult<BetBalance> netx = new LiveDataResult<>();
                netx.setData(data);
                netx.setSuccessed(true);
                betBalanceResult.setValue(netx);
            }

            @Override
            public void onFailed(int code, String msg) {
                LiveDataResult<BetBalance> netx = new LiveDataResult<>();
                netx.setError(code, TextUtils.isEmpty(msg) ? "网络异常,请稍后再试" : msg);
                betBalanceResult.setValue(netx);
            }
        });
    }

    //竞猜下注
    public void getLiveBetInfoList(String roomId, String gameId) {
        // A null list is published as an error, while an empty list is published as a successful
        // result.
        liveHttpApi.getGuessingBets(roomId, gameId, new OwnedCallback<List<BetInfo>>(this) {
            @Override
            public void onFailed(int code, String msg) {
                LiveDataResult<List<BetInfo>> netx = new LiveDataResult<>();
                netx.setError(code, TextUtils.isEmpty(msg) ? "网络异常,请稍后再试" : msg);
                betInfoListResult.setValue(netx);
            }

            @Override
            public void onSuccess(List<BetInfo> data) {
                if (data == null) {
                    onFailed(-1, "");
                    return;
                }
                LiveDataResult<List<BetInfo>> netx = new LiveDataResult<>();
                netx.setData(data);
                netx.setSuccessed(true);
                betInfoListResult.setValue(netx);
            }
        });
    }
}
