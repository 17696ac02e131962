/*
 * Handles red envelopes in a live chat. The current envelope list is loaded into luckyPkgData.
 * Sending and claiming envelopes both report their outcome through the shared sendLuckyPkgData.
 * Each envelope's relative time is turned into an absolute target on the
 * SystemClock.elapsedRealtime clock, and the isJoining flag lets only one claim request be pending
 * at a time. formatTime turns a millisecond duration into a minutes-and-seconds label.
 */
package com.yb.ballworld.main.vm;

import android.app.Application;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.belnevio.sports.LiveDataResult;
import com.belnevio.sports.LiveRoomApi;
import com.belnevio.sports.ParseUtils;
import com.belnevio.sports.UserSession;
import com.yb.ballworld.baselib.data.UserInfo;
import com.yb.ballworld.baselib.data.live.data.entity.LuckyPkg;
import com.yb.ballworld.baselib.data.live.data.entity.LuckyPkgParams;
import com.yb.ballworld.common.base.BaseViewModel;
import com.yb.ballworld.common.callback.OwnedCallback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 红包
 */
public class LuckyPkgVM extends BaseViewModel {

    private LiveRoomApi liveHttpApi;
    public MutableLiveData<LiveDataResult<List<LuckyPkg>>> luckyPkgData;
    /**
     * Written by both sendLuckyPkg and joinLuckyPkg, so the value alone does not show which call
     * produced it.
     */
    public MutableLiveData<LiveDataResult<String>> sendLuckyPkgData;

    public LuckyPkgVM(@NonNull Application application) {
        super(application);
        liveHttpApi = new LiveRoomApi();
        luckyPkgData = new MutableLiveData<>();
        sendLuckyPkgData = new MutableLiveData<>();
    }

    /**
     * @return 当前用户的余额，无用户信息时为0
     */
    public long getBalance() {
        UserInfo userInfo = UserSession.getUserInfo();
        if (userInfo != null) {
            // The raw balance is parsed as a double, and the cast then cuts off the fraction, e.g.
            // "12.9" becomes 12.
            return (long) ParseUtils.toDouble(userInfo.getRawBalance());
        }
        return 0;
    }

    /**
     * 获取红包列表
     */
    public void getLuckyPkgList(String chatId) {
        liveHttpApi.getLuckyPackages(chatId, new OwnedCallback<List<LuckyPkg>>(this) {
            @Override
            public void onSuccess(List<LuckyPkg> response) {
                // 为每个红包计算目标时间
                if (response == null) {
                    // 创建空集合
                    response = new ArrayList<>();
                }
                // One elapsedRealtime reading is taken for the whole list, so all targets share
                // the same base. Example: time "30000" read at elapsed 1000000 gives target
                // 1030000.
                long elapsedRealtime = SystemClock.elapsedRealtime();
                Iterator<LuckyPkg> iterator = response.iterator();
                while (iterator.hasNext()) {
                    LuckyPkg luckyPkg = iterator.next();
                    // Null entries, and entries whose time does not parse to a positive number,
                    // are removed through the iterator itself, which avoids
                    // ConcurrentModificationException while looping.
                    if (luckyPkg != null && ParseUtils.toLong(luckyPkg.getTime()) > 0) {
                        luckyPkg.setTargetTime(ParseUtils.toLong(luckyPkg.getTime()) + elapsedRealtime);
                    } else {
                        // 移除时间无效的红包
                        iterator.remove();
                    }
                }
                // A null response was replaced by an empty ArrayList above, so success always
                // posts a non-null list, which may be empty.
                LiveDataResult<List<LuckyPkg>> result = new LiveDataResult<>();
                result.setData(response);
                luckyPkgData.setValue(result);
            }

            @Override
            public void onFailed(int code, String msg) {
                LiveDataResult<List<LuckyPkg>> result = new LiveDataResult<>();
                // An empty message is replaced by a default network-error text.
                result.setError(code, TextUtils.isEmpty(msg) ? "网络异常，请稍后再试" : msg);
                luckyPkgData.setValue(result);
            }
        });
    }

    /**
     * 格式化时间
     *
     * @param time ms单位的time
     * @return 格式化的时间字符串
     */
    public static String formatTime(long time) {
        // Zero and negative durations both give the zero-seconds label.
        if (time <= 0) {
            return "0秒";
        }
        // Example: 125500 ms gives minute 2 and second (125500 - 120000) / 1000 = 5, so "2分5秒".
        // Under a minute the minute part is left out, e.g. 45000 gives "45秒".
        long minute = time / 60000;
        long second = (time - minute * 60 * 1000) / 1000;
        String result = minute > 0 ? (minute + "分") : "";
        return result + second + "秒";
    }

    /**
     * 点击到礼包，获取该礼包的信息，也就是说，点击领取礼包。
     *
     * @param params 传递必要参数
     */
    public void joinLuckyPkg(LuckyPkgParams params) {
        if (params == null) {
            return;
        }
        // A second call while a claim is pending returns without sending a request. isJoining is
        // declared below this method but is an ordinary instance field.
        if (isJoining) {
            return;
        }
        isJoining = true;
        liveHttpApi.getEnvelope(params.getRoomId(), params.getLuckyPkgId(), new OwnedCallback<String>(this) {
            @Override
            public void onSuccess(String response) {
                // The flag is cleared on both success and failure, so the next join can go ahead.
                // The outcome is reported through sendLuckyPkgData, as a send's is.
                isJoining = false;
                LiveDataResult<String> result = new LiveDataResult<>();
                result.setData(response);
                sendLuckyPkgData.setValue(result);
            }

            @Override
            public void onFailed(int code, String msg) {
                isJoining = false;
                LiveDataResult<String> result = new LiveDataResult<>();
                result.setError(code, TextUtils.isEmpty(msg) ? "网络异常，请稍后再试" : msg);
                sendLuckyPkgData.setValue(result);
            }
        });
    }

    /**
     * True from the moment a claim request is sent until one of its callbacks runs.
     */
    private boolean isJoining = false;

    /**
     * 发送红包
     *
     * @param params 传递 chatId num  type 等参数
     */
    public void sendLuckyPkg(LuckyPkgParams params) {

        if (params == null) {
            return;
        }
        // The amount from params is multiplied by 100 before sending, e.g. a mount of 5 is sent as
        // 500. The other parameters are passed unchanged.
        liveHttpApi.giveEnvelope(params.getRoomId(),
                params.getChatId(),
                params.getAnchorId(),
                params.getMount() * 100,
                params.getNum(),
                params.getSubType(),
                params.getType(),
                new OwnedCallback<String>(this) {
                    @Override
                    public void onSuccess(String response) {
                        LiveDataResult<String> result = new LiveDataResult<>();
                        result.setData(response);
                        sendLuckyPkgData.setValue(result);
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        LiveDataResult<String> result = new LiveDataResult<>();
                        result.setError(code, TextUtils.isEmpty(msg) ? "网络异常，请稍后再试" : msg);
                        sendLuckyPkgData.setValue(result);
                    }
                });
    }

}
