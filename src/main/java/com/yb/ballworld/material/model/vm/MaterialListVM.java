/*
 * Loads a paged list of material items for the filters held in filter. LoadMoreVM calls load for
 * each page; load adds the filter's order, pay type, play type and sport type to the shared
 * parameter map. The league filter goes to getHomeList as a separate argument.
 */
package com.yb.ballworld.material.model.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.belnevio.sports.ProphecyApi;
import com.yb.ballworld.common.callback.OwnedCallback;
import com.yb.ballworld.common.presenter.LoadMoreVM;
import com.yb.ballworld.material.model.entity.MaterialData;
import com.yb.ballworld.material.model.entity.SelectorFilter;

import java.util.Map;

public class MaterialListVM extends LoadMoreVM<MaterialData> {

    private SelectorFilter filter;

    private ProphecyApi httpApi = new ProphecyApi();

    public MaterialListVM(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void load() {
        // Without a filter, every field is sent as an empty string.
        String orderBy = "";
        String dateRange = "";
        String payType = "";
        String league = "";
        String sportType = "";
        if (filter != null) {
            orderBy += filter.getOrderBy();
            dateRange = filter.getPlayType();
            payType = filter.getPayType();
            league = filter.getFilters();
            sportType = filter.getSportType();
        }

        Map<String, String> params = getParams();
        params.put("orderType", orderBy);
        params.put("payType", payType);
        params.put("playType", dateRange);
        params.put("sportType", sportType);

        OwnedCallback cb = getScopeCallback();
        // The order value travels with the callback as its tag.
        cb.setTag(orderBy);
        onScopeStart(httpApi.getHomeList(params, league, cb));
    }

    /**
     * Takes effect on the next load; this call starts no request by itself.
     */
    public void setFilter(SelectorFilter filter) {
        this.filter = filter;
    }

}
