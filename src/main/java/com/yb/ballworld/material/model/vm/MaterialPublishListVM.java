/*
 * Loads pages of a user's published items through getSpaceList. The setters hold user id, play
 * type and sport type, and load adds them to the paging parameter map from LoadMoreVM.
 */
package com.yb.ballworld.material.model.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.belnevio.sports.ProphecyApi;
import com.belnevio.sports.StringUtils6;
import com.yb.ballworld.common.callback.OwnedCallback;
import com.yb.ballworld.common.presenter.LoadMoreVM;
import com.yb.ballworld.material.model.entity.MaterialData;

import java.util.Map;

public class MaterialPublishListVM extends LoadMoreVM<MaterialData> {

    protected ProphecyApi httpApi;
    private String userId;
    /**
     * Stays 0 until setSetPlayType is called, and 0 is then sent as "0".
     */
    private int playType;
    private int sportType;

    public MaterialPublishListVM(@NonNull Application application) {
        super(application);
        httpApi = new ProphecyApi();
    }

    @Override
    protected void load() {
        Map<String, String> params = getParams();
        // The user id goes through StringUtils6.safeString before being sent, since it may never
        // have been set.
        params.put("focusUserId", StringUtils6.safeString(userId));
        // Both integers are sent as decimal strings.
        params.put("playType", playType + "");
        params.put("sportType", sportType + "");

        OwnedCallback scopeCallback = getScopeCallback();
        onScopeStart(httpApi.getSpaceList(params, scopeCallback));
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setSetPlayType(int playType) {
        this.playType = playType;
    }

    public void setSportType(int sportType) {
        this.sportType = sportType;
    }
}
