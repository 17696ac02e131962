/*
 * Pages horn items through LoadMoreVM.
 */
package com.yb.ballworld.main.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.belnevio.sports.LiveRoomApi;
import com.yb.ballworld.baselib.data.live.data.itemdata.TheHornItem;
import com.yb.ballworld.common.presenter.LoadMoreVM;

public class HornVM extends LoadMoreVM<TheHornItem> {

    private LiveRoomApi httpApi = new LiveRoomApi();

    public HornVM(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void load() {
        // The inherited paging parameters and scope callback carry the whole request cycle.
        httpApi.getHornData(getParams(), getScopeCallback());
    }

}
