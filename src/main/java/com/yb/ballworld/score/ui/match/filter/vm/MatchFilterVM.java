/*
 * Loads the filter tab list for the current sport type and posts it to filterConfigResult, tagged
 * with the caller's hashCode on both success and failure. The other fields only store the tab,
 * status and date for pages that read them back.
 */
package com.yb.ballworld.score.ui.match.filter.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.yb.ballworld.baselib.api.MatchHttpApi;
import com.yb.ballworld.common.base.BaseViewModel;
import com.yb.ballworld.common.callback.OwnedCallback;
import com.yb.ballworld.common.livedata.LiveDataWrap;
import com.yb.ballworld.score.data.FilterConfig;

import java.util.List;

/**
 * 赛事筛选页（含子筛选页签）：页签列表（全部之外的热门、竞彩、北单…）与当前页签的筛选 id
 */
public class MatchFilterVM extends BaseViewModel {
    private int tabType;
    /**
     * Defaults to 1 and is the only field sent with the tab request.
     */
    private int filterType = 1;
    private int status;
    private String date;
    private MatchHttpApi matchHttpApi = new MatchHttpApi();

    public LiveDataWrap<List<FilterConfig>> filterConfigResult = new LiveDataWrap<>();

    public MatchFilterVM(@NonNull Application application) {
        super(application);
    }

    /**
     * 取当前球类的筛选页签；结果带上发起页面的 hashCode，失败时页面用它回报 0 场
     */
    public void loadTabs(int hashCode) {
        // filterType is read when the request starts, so setFilterType must be called before
        // loadTabs to fetch another sport's tabs.
        onScopeStart(matchHttpApi.getMatchEventFilterTab(filterType, new OwnedCallback<List<FilterConfig>>(this) {
            @Override
            public void onSuccess(List<FilterConfig> data) {
                filterConfigResult.setData(data, hashCode);
            }

            @Override
            public void onFailed(int code, String msg) {
                filterConfigResult.setError(code, msg, hashCode);
            }
        }));
    }

    public int getTabType() {
        return tabType;
    }

    public void setTabType(int tabType) {
        this.tabType = tabType;
    }

    public int getFilterType() {
        return filterType;
    }

    public void setFilterType(int filterType) {
        this.filterType = filterType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
