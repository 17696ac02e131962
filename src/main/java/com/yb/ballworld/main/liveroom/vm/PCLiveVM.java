/*
 * Loads the live room's gift list, sends gifts, and fetches the match's bets and the latest ended
 * bet result. Each outcome goes to its own LiveData. Success wraps the payload in a
 * LiveDataResult; failure builds an empty LiveDataResult and sets the error code and message on
 * it. The two gift calls pass the request returned by the API to onScopeStart.
 */
package com.yb.ballworld.main.liveroom.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.belnevio.sports.LiveDataResult;
import com.belnevio.sports.LiveRoomApi;
import com.belnevio.sports.Resource2;
import com.yb.ballworld.baselib.data.Gift;
import com.yb.ballworld.baselib.data.live.GiftPointLive;
import com.yb.ballworld.baselib.data.live.data.entity.BetInfo;
import com.yb.ballworld.baselib.data.live.data.entity.BetResultGiftData;
import com.yb.ballworld.common.base.BaseViewModel;
import com.yb.ballworld.common.callback.OwnedCallback;

import java.util.List;

/**
 * 直播间（PCLiveActivity）的数据：礼物列表与送礼（送出后的球票余额），本场比赛的竞猜与最近结束的竞猜结果。
 */
public class PCLiveVM extends BaseViewModel {
    /**
     * Shared by all four requests.
     */
    private final LiveRoomApi api = new LiveRoomApi();

    public MutableLiveData<LiveDataResult<List<Gift>>> giftsResult = new MutableLiveData<>();
    /**
     * Each result carries the Gift it was for as its tag, on success and on failure, so one
     * observer can tell which gift an outcome belongs to.
     */
    public MutableLiveData<LiveDataResult<GiftPointLive>> giftSendResult = new MutableLiveData<>();
    public MutableLiveData<Resource2<List<BetInfo>>> betInfoListResult = new MutableLiveData<>();
    public MutableLiveData<Resource2<BetResultGiftData>> betResultResult = new MutableLiveData<>();

    public PCLiveVM(@NonNull Application application) {
        super(application);
    }

    public void loadGifts() {
        // Success posts the list as returned; failure posts only the code and message.
        onScopeStart(api.getGiftList(new OwnedCallback<List<Gift>>(this) {
            @Override
            public void onSuccess(List<Gift> data) {
                giftsResult.setValue(new LiveDataResult<>(data));
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                LiveDataResult<List<Gift>> result = new LiveDataResult<>();
                result.setError(errCode, errMsg);
                giftsResult.setValue(result);
            }
        }));
    }

    /**
     * 给主播送一个礼物；成功时结果里是送出后的余额（leftAmount），失败时是服务器的提示（如余额不足）。
     */
    public void sendGift(Gift gift, String anchorId, String chatId) {
        // gift must be non-null, since its id and type are read before the call. The type is sent
        // as a string and the other non-id arguments are fixed.
        onScopeStart(api.giveGift(gift.getId(), anchorId, chatId, "1", String.valueOf(gift.getType()), "0",
                new OwnedCallback<GiftPointLive>(this) {
                    @Override
                    public void onSuccess(GiftPointLive data) {
                        LiveDataResult<GiftPointLive> result = new LiveDataResult<>(data);
                        result.setTag(gift);
                        giftSendResult.setValue(result);
                    }

                    @Override
                    public void onFailed(int errCode, String errMsg) {
                        LiveDataResult<GiftPointLive> result = new LiveDataResult<>();
                        // An empty server message is replaced by a default so the observer always
                        // has text to show.
                        result.setError(errCode, TextUtils.isEmpty(errMsg) ? "送礼失败" : errMsg);
                        result.setTag(gift);
                        giftSendResult.setValue(result);
                    }
                }));
    }

    public void getLiveBetInfoList(String roomId, String matchId) {
        // Needs both room and match ids; the list or the error lands on betInfoListResult.
        api.getGuessingBets(roomId, matchId, new OwnedCallback<List<BetInfo>>(this) {
            @Override
            public void onSuccess(List<BetInfo> data) {
                betInfoListResult.setValue(new LiveDataResult<>(data));
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                LiveDataResult<List<BetInfo>> result = new LiveDataResult<>();
                result.setError(errCode, errMsg);
                betInfoListResult.setValue(result);
            }
        });
    }

    public void getLiveBetResult(String roomId) {
        // Only the room id is needed for the ended-bet result, which lands on betResultResult.
        api.getEndedGuessing(roomId, new OwnedCallback<BetResultGiftData>(this) {
            @Override
            public void onSuccess(BetResultGiftData data) {
                betResultResult.setValue(new LiveDataResult<>(data));
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                LiveDataResult<BetResultGiftData> result = new LiveDataResult<>();
                result.setError(errCode, errMsg);
                betResultResult.setValue(result);
            }
        });
    }
}
