/*
 * Runs a timed gift-box feature for the current user. getLuckyBoxList fetches the box group, works
 * out how much of the next box's countdown is left using elapsed time stored in SharedPreferences,
 * and posts the group to boxsDate. openLuckyBox and sendScanTime call the server and report back
 * through a callback the caller supplies. startTimer and stopTimer manage a single Timer that runs
 * the caller's task every second. All three server calls are skipped when UserSession.getUid2()
 * returns 0.
 */
package com.yb.ballworld.main.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.belnevio.sports.LiveRoomApi;
import com.belnevio.sports.ParseUtils;
import com.belnevio.sports.ResUtils;
import com.belnevio.sports.TimeFormatUtils;
import com.belnevio.sports.UserSession;
import com.dueeeke.videoplayer.util.SharedPreferenceUtil;
import com.yb.ballworld.baselib.data.live.data.entity.LuckyBox;
import com.yb.ballworld.baselib.data.live.data.entity.LuckyBoxGroup;
import com.yb.ballworld.common.base.BaseViewModel;
import com.yb.ballworld.common.callback.LifecycleCallback;
import com.yb.ballworld.common.callback.OwnedCallback;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

public class LuckyBoxPresenter extends BaseViewModel {
    private LiveRoomApi api;
    /**
     * Gets the server's group on success, which may be null, or an empty LuckyBoxGroup on failure.
     */
    public MutableLiveData<LuckyBoxGroup> boxsDate;
    /**
     * At most one Timer is held here, because startTimer cancels the old one before creating a new
     * one.
     */
    private Timer timer;

    public LuckyBoxPresenter(@NonNull Application application) {
        super(application);
        api = new LiveRoomApi();
        boxsDate = new MutableLiveData<>();
    }

    private Long getUid() {
        Long uid = UserSession.getUid2();
        // A uid of 0 is treated as absent and becomes null, so each caller can return early.
        if (uid == 0) {
            return null;
        }
        return uid;
    }

    /**
     * 获取礼包列表/礼包倒计时
     */
    public void getLuckyBoxList() {
        Long uid = getUid();
        if (uid == null) {
            return;
        }
        api.getLuckyBoxes("" + uid, new OwnedCallback<LuckyBoxGroup>(this) {
            @Override
            public void onSuccess(LuckyBoxGroup response) {
                // Any exception while building the key or reading local time is printed and
                // swallowed. The group is still posted, but the next box may then have no openTime
                // or key.
                try {
                    // 不为空，取下一个，并赋值key
                    if (response != null && response.getNext() != null) {
                        // The key joins the session user's uid, the box's current time formatted
                        // as yyyy-MM-dd, and the box index. This keeps stored elapsed time
                        // separate per user, per day and per box.
                        LuckyBox next = response.getNext();
                        // key 由用户id、日期和index组成
                        String key = UserSession.getUserInfo().getUid() + "_"
                                + TimeFormatUtils.format(ParseUtils.toLong(next.getCurrentTime()), "yyyy-MM-dd")+"_"+next.getIndex();

                        // 读取本地缓存的已计时长
                        long localTime = SharedPreferenceUtil.getInstance(ResUtils.getApp()).getLong(key);
                        // 本地计时额外加上一秒
                        localTime += 1000;
                        // Remaining time is the server countdown minus the stored elapsed time
                        // plus one extra second, with a floor of zero. Example: countdown 60000
                        // and stored 20000 gives 60000 - 21000 = 39000. Stored 59500 gives a
                        // negative value, which becomes 0.
                        long openTime = next.getCountdown() - localTime;
                        if (openTime < 0) {
                            openTime = 0;
                        }
                        next.setOpenTime("" + openTime);
                        next.setKey(key);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                boxsDate.setValue(response);
            }

            @Override
            public void onFailed(int code, String msg) {
                // Failure posts an empty group rather than null, so observers get a non-null value
                // on this path.
                boxsDate.setValue(new LuckyBoxGroup());
            }
        });
    }

    /**
     * 领取/打开礼包
     */
    public void openLuckyBox(String id, LifecycleCallback<String> callback) {
        Long uid = getUid();
        if (uid == null) {
            return;
        }
        api.openLuckyBox("" + uid, id, new OwnedCallback<String>(this) {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.optInt("code");
                    // The body is parsed as JSON, and only code 200 counts as success; the
                    // callback then gets a fixed success text. Any other code goes to onFailed
                    // with the body's msg.
                    if (200 == code) {
                        int leftAmount = jsonObject.optInt("leftAmount");
                        if (callback != null) {
                            callback.onSuccess("领取成功");
                        }
                    } else {
                        String errorMsg = jsonObject.optString("msg");
                        onFailed(code, errorMsg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // A body that is not valid JSON becomes code -1 with a fixed retry message.
                    onFailed(-1, "操作失败，请稍后重试");
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                if (callback != null) {
                    // An empty message is replaced with a default network-error text before it
                    // reaches the caller's callback.
                    callback.onFailed(code, TextUtils.isEmpty(msg) ? "网络异常，请稍后重试" : msg);
                }
            }
        });
    }

    public void sendScanTime(int countSec, LifecycleCallback<String> resultCallback) {
        Long uid = getUid();
        if (uid == null) {
            return;
        }
        // The result goes straight to resultCallback; no LiveData is updated here.
        api.reportOnlineTime("" + uid, countSec, resultCallback);
    }

    public void startTimer(TimerTask task) {
        // Stopping first ensures only one timer runs at a time, so a null task just stops the
        // current timer.
        stopTimer();
        if (task == null) {
            return;
        }
        timer = new Timer();
        // The first run is after one second, then once per second, on the Timer's own background
        // thread rather than the main thread.
        timer.schedule(task, 1000, 1000);
    }

    public void stopTimer() {
        try {
            if (timer != null) {
                // 停止计时
                timer.cancel();
                // Clearing the field lets stopTimer be called again safely and makes startTimer
                // build a fresh Timer, because a cancelled Timer cannot be scheduled again.
                timer = null;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }
}
