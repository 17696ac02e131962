/*
 * Loads an anchor ranking for a given type, pads it to at least ten rows with placeholder entries,
 * and publishes it through rankList. It also sends follow requests, showing a toast with the
 * outcome, and checks whether a user id matches the signed-in session.
 */
package com.yb.ballworld.main.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.belnevio.sports.LiveRoomApi;
import com.belnevio.sports.ToastUtils;
import com.belnevio.sports.UserSession;
import com.yb.ballworld.baselib.data.live.data.anchor.data.AnchorRankBean;
import com.yb.ballworld.common.base.BaseViewModel;
import com.yb.ballworld.common.callback.OwnedCallback;
import com.yb.ballworld.common.data.bean.FollowState;
import com.yb.ballworld.common.livedata.LiveDataWrap;

import java.util.ArrayList;
import java.util.List;

public class AnchorRankRechargeVM extends BaseViewModel {

    private LiveRoomApi api = new LiveRoomApi();
    public LiveDataWrap<List<AnchorRankBean>> rankList = new LiveDataWrap<>();

    public AnchorRankRechargeVM(@NonNull Application application) {
        super(application);
    }


    /**
     * Appends placeholders to the list it is given, or to a new list when null, until there are
     * ten: an empty list gets ten, three items get seven more, and twelve items get none because a
     * negative count never enters the loop.
     */
    public void addAnchorRank(List<AnchorRankBean> rank) {
        if (rank == null) {
            rank = new ArrayList<>();
        }

        int size = 10;
        if (!rank.isEmpty()) {
            size = size - rank.size();
        }

        if (size != 0) {
            for (int i = 0; i < size; ++i) {
                AnchorRankBean rankBean = new AnchorRankBean("虚位以待", "-100");
                rank.add(rankBean);
            }
        }
        rankList.setData(rank);
    }

    public void getAnchorRank(int type) {
        api.getAnchorRankList(type, new OwnedCallback<List<AnchorRankBean>>(this) {
            @Override
            public void onSuccess(List<AnchorRankBean> data) {
                if (data == null || data.isEmpty()) {
                    addAnchorRank(null);
                } else {
                    addAnchorRank(data);
                }
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                final String realMessage = TextUtils.isEmpty(errMsg) ? "网络出了小差，连接失败~" : errMsg;

                // The published code is always -1, whatever the server sent, and an empty message
                // is replaced by a default text.
                rankList.setError(-1, realMessage);
            }
        });
    }

    public void follow(String userId) {
        api.followAnchorAction(userId, new OwnedCallback(this) {
            @Override
            public void onSuccess(Object data) {
                ToastUtils.showToast("关注成功");
                FollowState.postFollowChangeEvent(true, userId);
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                ToastUtils.showToast("关注失败");
            }
        });
    }

    /**
     * Matches only when the id equals the session uid written as a decimal string; an empty id or
     * a uid of zero never matches.
     */
    public boolean isSelf(String userId) {
        if (TextUtils.isEmpty(userId)) {
            return false;
        }
        long uid = UserSession.getUid2();
        if (uid == 0) {
            return false;
        }
        return String.valueOf(uid).equals(userId);
    }
}
