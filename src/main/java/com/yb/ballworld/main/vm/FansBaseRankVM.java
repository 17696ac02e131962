/*
 * Loads a price ranking for a given type, pads it to ten rows with placeholders, and publishes it
 * through rankList.
 */
package com.yb.ballworld.main.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.belnevio.sports.LiveRoomApi;
import com.yb.ballworld.baselib.data.live.data.anchor.data.AnchorRankBean;
import com.yb.ballworld.common.base.BaseViewModel;
import com.yb.ballworld.common.callback.OwnedCallback;
import com.yb.ballworld.common.livedata.LiveDataWrap;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：粉丝守护_排行榜
 */
public class FansBaseRankVM extends BaseViewModel {

    private LiveRoomApi api = new LiveRoomApi();
    public LiveDataWrap<List<AnchorRankBean>> rankList = new LiveDataWrap<>();

    public FansBaseRankVM(@NonNull Application application) {
        super(application);
    }


    /**
     * Pads the given list in place up to ten rows. An empty or null list gets ten placeholders,
     * five items get five more, and a list of ten or more is left unchanged.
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
        api.getPriceRankList(type, new OwnedCallback<List<AnchorRankBean>>(this) {
            @Override
            public void onSuccess(List<AnchorRankBean> data) {
                // Unlike a successful reply, a null or empty one is routed to onFailed with code
                // -1. Observers therefore see an error carrying the default message instead of
                // placeholder rows.
                if (data == null || data.isEmpty()) {
                    onFailed(-1, "");
                } else {
                    addAnchorRank(data);
                }
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                final String realMessage = TextUtils.isEmpty(errMsg) ? "网络出了小差，连接失败~" : errMsg;

                // Keeps the server's error code, and uses the default text only when the message
                // is empty.
                rankList.setError(errCode, realMessage);
            }
        });
    }
}
