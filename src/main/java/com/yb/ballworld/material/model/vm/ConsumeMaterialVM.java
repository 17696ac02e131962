/*
 * Paged view model for a consumption list. Each load takes the paging parameters from LoadMoreVM,
 * adds a fixed isAll flag and hands the request to ProphecyApi, which reports results back through
 * the base class's scope callback.
 */
package com.yb.ballworld.material.model.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.belnevio.sports.ProphecyApi;
import com.yb.ballworld.common.presenter.LoadMoreVM;
import com.yb.ballworld.material.model.entity.MaterialData;

import java.util.Map;

public class ConsumeMaterialVM extends LoadMoreVM<MaterialData> {

    private String userId;

    protected ProphecyApi httpApi = new ProphecyApi();

    public ConsumeMaterialVM(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void load() {
        Map<String, String> params = getParams();
        params.put("isAll", "1");
        onScopeStart(httpApi.getConsumptionList(params, getScopeCallback()));
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
