/*
 * Pages the subscription material list for one followed user as the LoadMoreVM load hook;
 * setUserId should be called before loading so the request targets that user.
 */
package com.yb.ballworld.material.model.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.belnevio.sports.ProphecyApi;
import com.belnevio.sports.StringUtils6;
import com.yb.ballworld.common.presenter.LoadMoreVM;
import com.yb.ballworld.material.model.entity.MaterialData;

import java.util.Map;

public class SubscribeMaterialVM extends LoadMoreVM<MaterialData> {

    private ProphecyApi httpApi = new ProphecyApi();
    private boolean isConsume;
    private String userId;

    public SubscribeMaterialVM(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void load() {
        Map<String, String> params = getParams();
        // A null userId is sent as an empty string, so the key is always present.
        params.put("focusUserId", StringUtils6.nullToEmpty(userId));
        // Requests all entries with a fixed "1".
        params.put("isAll", "1");
        // The paging map from getParams gets the two keys above, and results flow back through the
        // scope callback.
        httpApi.getSubscriptionList(params, getScopeCallback());
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setConsume(boolean consume) {
        isConsume = consume;
    }
}
