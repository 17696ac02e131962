/*
 * Feeds the mobile live room info area. A one-shot notice request posts to noticeData, and a
 * repeating poll of the anchor record posts to qzData. startTimer and stopTimer share the runnable
 * field and the Handler and must be paired, because polling repeats every 15 seconds until
 * stopTimer removes it.
 */
package com.yb.ballworld.main.liveroom.vm;

import android.app.Application;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.belnevio.sports.LiveDataResult;
import com.belnevio.sports.LiveRoomApi;
import com.belnevio.sports.StringUtils6;
import com.zalmebex.sncomponent.loglib.Logan;
import com.yb.ballworld.baselib.data.live.NoticeBean;
import com.yb.ballworld.baselib.data.live.data.entity.AnchorHotNum;
import com.yb.ballworld.common.base.BaseViewModel;
import com.yb.ballworld.common.callback.OwnedCallback;

public class MobileLiveInfoVM extends BaseViewModel {

    private LiveRoomApi api = new LiveRoomApi();
    /**
     * Built with no looper argument, so it posts to the looper of the thread that created this
     * view model.
     */
    private Handler handler = new Handler();

    public MutableLiveData<LiveDataResult<NoticeBean>> noticeData = new MutableLiveData<LiveDataResult<NoticeBean>>();
    public MutableLiveData<LiveDataResult<AnchorHotNum>> qzData = new MutableLiveData<LiveDataResult<AnchorHotNum>>();
    private Runnable runnable;

    public MobileLiveInfoVM(@NonNull Application application) {
        super(application);
    }


    /**
     * Missing or empty notice text is reported as error -1, so noticeData always gets either data
     * or an error.
     */
    public void getLiveNotice() {
        api.getNotice(new OwnedCallback<NoticeBean>(this) {
            @Override
            public void onSuccess(NoticeBean data) {
                if (data != null && !TextUtils.isEmpty(data.getValue())) {
                    LiveDataResult<NoticeBean> result = new LiveDataResult<>();
                    result.setData(data);
                    noticeData.setValue(result);
                } else {
                    onFailed(-1, "");
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                LiveDataResult<NoticeBean> result = new LiveDataResult<>();
                result.setError(errorCode, errorMsg);
                noticeData.setValue(result);
            }
        });
    }

    /**
     * Failures, including a null reply routed to onFailed, are only logged, so qzData keeps its
     * previous value.
     */
    public void getRoomQZ(String liveId) {
        api.getAnchorRecord(liveId, new OwnedCallback<AnchorHotNum>(this) {
            @Override
            public void onSuccess(AnchorHotNum data) {
                if (data != null) {
                    LiveDataResult<AnchorHotNum> result = new LiveDataResult<>();
                    result.setData(data);
                    qzData.setValue(result);
                    Logan.i("0x直播热度", "hot=" + data.getAnchorHot() + "/qz=" + data.getAnchorQz());
                } else {
                    onFailed(-1, "");
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                Logan.i("0x直播热度", "失败/errMsg=" + StringUtils6.safeString(errorMsg));
            }
        });
    }


    /**
     * Runs getRoomQZ once right away and then every 15000 ms. A call while polling is active does
     * nothing, so a different liveId takes effect only after stopTimer.
     */
    public void startTimer(String liveId) {
        if (runnable == null) {
            runnable = new Runnable() {
                @Override
                public void run() {
                    getRoomQZ(liveId);
                    handler.postDelayed(this, 15000);
                }
            };
            handler.post(runnable);
        }
    }

    /**
     * Removes the pending repeat and clears runnable so that startTimer can begin a fresh poll.
     */
    public void stopTimer() {
        if (runnable != null) {
            handler.removeCallbacks(runnable);
            runnable = null;
        }
    }

}
