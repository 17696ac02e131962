/*
 * Loads the reward ranking of a live room, pads it to a fixed board of ten rows and publishes it
 * through rankList. It also checks whether a user id is the logged-in user and offers a follow
 * action for anchors. getFansRank feeds every successful response, empty or not, into
 * addAnchorRank; a failure is published as an error instead.
 */
package com.yb.ballworld.main.liveroom.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.belnevio.sports.UserSession;
import com.belnevio.sports.LiveRoomApi;
import com.belnevio.sports.ToastUtils;
import com.yb.ballworld.baselib.data.live.data.anchor.data.AnchorRankBean;
import com.yb.ballworld.common.base.BaseViewModel;
import com.yb.ballworld.common.callback.OwnedCallback;
import com.yb.ballworld.common.data.bean.FollowState;
import com.yb.ballworld.common.livedata.LiveDataWrap;

import java.util.ArrayList;
import java.util.List;

public class AnchorRankFansVM extends BaseViewModel {
    private LiveRoomApi api = new LiveRoomApi();

    public AnchorRankFansVM(@NonNull Application application) {
        super(application);
    }


    //结构化封装的livedata
    public LiveDataWrap<List<AnchorRankBean>> rankList = new LiveDataWrap();
    /**
     * Appends placeholder entries to the given list itself until it has 10 rows. With 3 entries, 7
     * placeholders are added; null or empty input gives 10 placeholders; a list of 12 is left as
     * it is because the negative count skips the loop.
     */
    public void addAnchorRank(List<AnchorRankBean> list) {
        if (list == null) {
            list = new ArrayList<>();
        }
        int fillCount = 10;
        if (!list.isEmpty()) {
            fillCount -= list.size();
        }
        if (fillCount != 0) {
            for (int i = 0; i < fillCount; i++) {
                list.add(new AnchorRankBean("虚位以待", "-100"));
            }
        }
        rankList.setData(list);

    }

    //获取直播间的打赏排行
    public void getFansRank(int roomId) {

        api.getPriceRankList(roomId, new OwnedCallback<List<AnchorRankBean>>(this) {
            @Override
            public void onSuccess(List<AnchorRankBean> data) {
                if (data != null && !data.isEmpty()) {
                    addAnchorRank(data);
                } else {
                    // Null and empty answers both end up as a board of ten placeholders.
                    addAnchorRank(null);
                }

            }

            @Override
            public void onFailed(int code, String msg) {
                // Errors are always published with code -1; an empty server message becomes a
                // generic connection-failure text.
                rankList.setError(-1,TextUtils.isEmpty(msg) ? "网络出了小差，连接失败~" : msg);
            }



        });
    }

    public boolean isSelf(String uid) {
        if (TextUtils.isEmpty(uid)) return false;
        // A uid of 0 never matches, so isSelf is false whenever UserSession reports 0.
        long aLong = UserSession.getUid2();
        if (aLong == 0) return false;
        String selfId = String.valueOf(aLong);
        return selfId.equals(uid);
    }


    //关注
    public void follow(final String anchorId) {
        api.followAnchorAction(anchorId, new OwnedCallback(this) {

            @Override
            public void onSuccess(Object data) {
                ToastUtils.show("关注成功");
                // Broadcasts the new follow state for this anchor; a failure only shows a toast
                // and posts no event.
                FollowState.postFollowChangeEvent(true, anchorId);
            }

            @Override
            public void onFailed(int code, String msg) {
                ToastUtils.show("关注失败");
            }

        });
    }
}
