/*
 * Holds the state for an anchor detail screen. loadLiveDetail fetches the full live detail for the
 * anchor id set beforehand, and addAttention and deleteAttention follow or unfollow by anchor user
 * id. Each request publishes its data or error on its own LiveDataWrap, exposed through a getter,
 * so observers track the three operations separately.
 */
package com.yb.ballworld.main.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.belnevio.sports.LiveRoomApi;
import com.belnevio.sports.UserSession;
import com.yb.ballworld.baselib.data.UserInfo;
import com.yb.ballworld.baselib.data.live.data.entity.LiveDetailEntity;
import com.yb.ballworld.baselib.data.live.data.entity.LiveDetailEntityV4;
import com.yb.ballworld.common.base.BaseViewModel;
import com.yb.ballworld.common.callback.OwnedCallback;
import com.yb.ballworld.common.livedata.LiveDataWrap;

public class AnchorInfoNewVM extends BaseViewModel {
    private LiveRoomApi httpApi = new LiveRoomApi();

    private String anchorId;
    private String anchorIdUserId;

    private LiveDataWrap<LiveDetailEntityV4> liveDetail = new LiveDataWrap<>();
    private LiveDataWrap<LiveDetailEntity> attentionAdd = new LiveDataWrap<>();
    private LiveDataWrap<String> attentionDelete = new LiveDataWrap<>();


    public AnchorInfoNewVM(@NonNull Application application) {
        super(application);
    }

    public void addAttention(String roomId, String anchorIdUserId) {
        httpApi.followAnchorAction(anchorIdUserId, new OwnedCallback<Object>(this) {
            @Override
            public void onFailed(int errorCode, String errorMsg) {
                attentionAdd.setError(errorCode, errorMsg);
            }

            @Override
            public void onSuccess(Object data) {
                // The follow response body is ignored; an empty LiveDetailEntity is published only
                // to signal success.
                attentionAdd.setData(new LiveDetailEntity());
            }

        });
    }

    public void deleteAttention(String roomId, String anchorIdUserId) {
        httpApi.followAnchor(anchorIdUserId, new OwnedCallback<Object>(this) {
            @Override
            public void onFailed(int errorCode, String errorMsg) {
                attentionDelete.setError(errorCode, errorMsg);
            }

            @Override
            public void onSuccess(Object data) {
                // The empty string only signals success to observers.
                attentionDelete.setData("");
            }
        });
    }

    public LiveDataWrap<LiveDetailEntity> getAttentionAdd() {
        return attentionAdd;
    }

    public LiveDataWrap<String> getAttentionDelete() {
        return attentionDelete;
    }

    public LiveDataWrap<LiveDetailEntityV4> getLiveDetail() {
        return liveDetail;
    }

    /**
     * setAnchorId must be called first, or a null anchorId is passed to getLiveDetailFull.
     */
    public void loadLiveDetail() {
        //请求当前直播间的信息

        UserInfo info = UserSession.getUserInfo();
        // A boxed Long is used so that when there is no UserInfo the request sends a null user id
        // instead of a default number.
        Long userId = null;
        if (info != null) {
            userId = info.getUid();
        }
        //更新用户资源信息
        httpApi.loadUserResources();
        onScopeStart(httpApi.getLiveDetailFull(anchorId, userId, "", new OwnedCallback<LiveDetailEntityV4>(this) {
            @Override
            public void onSuccess(LiveDetailEntityV4 bean) {
                liveDetail.setData(bean);
            }

            @Override
            public void onFailed(int i, String s) {
                liveDetail.setError(i, s);
            }
        }));
    }

    /**
     * Stores the anchor id that loadLiveDetail reads; the value is not checked here.
     */
    public void setAnchorId(String anchorId) {
        this.anchorId = anchorId;
    }

    /**
     * Keeps the anchor user id in its own field; addAttention and deleteAttention take their id as
     * a parameter instead.
     */
    public void setAnchorUserId(String anchorIdUserId) {
        this.anchorIdUserId = anchorIdUserId;
    }

}
