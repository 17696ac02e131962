/*
 * Pages the VIP seat list of one anchor through LoadMoreVM.
 */
package com.yb.ballworld.main.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.belnevio.sports.LiveRoomApi;
import com.yb.ballworld.baselib.data.live.data.entity.AnchorVipSeat;
import com.yb.ballworld.common.presenter.LoadMoreVM;

public class AnchorVipSeatVM extends LoadMoreVM<AnchorVipSeat> {

    private LiveRoomApi httpApi = new LiveRoomApi();
    private String anchorId;

    public AnchorVipSeatVM(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void load() {
        // Sends the anchorId set by the caller along with the inherited paging parameters, and
        // lets the inherited scope callback deliver the result.
        httpApi.getVipSeats(anchorId, getParams(), getScopeCallback());
    }

    public String getAnchorId() {
        return anchorId;
    }

    public void setAnchorId(String anchorId) {
        this.anchorId = anchorId;
    }
}
