/*
 * Country filter view model that reuses the selection, counting and saving logic of
 * MatchFilterSubVM. It overrides the key, saved ids and cache type, and it loads from the country
 * endpoint into its own result field.
 */
package com.yb.ballworld.score.ui.match.filter.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.yb.ballworld.common.callback.OwnedCallback;
import com.yb.ballworld.common.livedata.LiveDataWrap;
import com.yb.ballworld.score.data.MatchCountryResponse;
import com.yb.ballworld.score.data.MatchFilterDataLeagueBean;

import java.util.HashMap;
import java.util.List;

/**
 * 国家/地区筛选：按首字母分组的国家，一项的 key 是国家 id（categoryId）；
 * 保存时记下选中的国家（标签 id）与它们的比赛 id（比分列表按比赛 id 过滤，saveType 3）
 */
public class MatchFilterCountryVM extends MatchFilterSubVM {

    public LiveDataWrap<MatchCountryResponse> matchCountryResult = new LiveDataWrap<>();

    public MatchFilterCountryVM(@NonNull Application application) {
        super(application);
        name = "国家/地区";
    }

    @Override
    protected String getSelectKey(MatchFilterDataLeagueBean bean) {
        return bean.getCategoryId();
    }

    @Override
    protected int getSaveType() {
        return 3;
    }

    @Override
    protected List<String> getSaveIds(MatchFilterDataLeagueBean bean) {
        return bean.getMatchIds();
    }

    /**
     * @param first 首次加载（页面据此决定失败、空数据时是否显示占位）
     */
    public void loadMatchesByMain(boolean first) {
        // The shared parameters are reused with filterId removed, so the country request carries
        // only sport type, date and status.
        HashMap<String, String> map = buildParams();
        map.remove("filterId");
        onScopeStart(matchHttpApi.getMatchEventFilterCountryResult(map, new OwnedCallback<MatchCountryResponse>(this) {
            @Override
            public void onSuccess(MatchCountryResponse data) {
                // Results go to matchCountryResult, not the inherited leagueResult, so a page
                // showing countries must observe this field.
                matchCountryResult.setData(data, first);
            }

            @Override
            public void onFailed(int code, String msg) {
                matchCountryResult.setError(code, msg, first);
            }
        }));
    }
}
