/*
 * Holds the state of an odds filter screen. loadOddsFilter fetches a FilterOddsAllBean through
 * MatchHttpApi and publishes it on filterOddsAllBeanResult, and the screen passes that data to
 * parserMain to get the grouped list. Each entry's starting selection comes from cached filter ids
 * for the current filterType, status, date and tabType, and selectMap's in-session toggles then
 * override it. matchCount and selectedCount are running sums of entry sizes that the select,
 * invert and select-all methods keep in step, and saveFilters writes the selected keys and match
 * ids back to the cache.
 */
package com.yb.ballworld.score.ui.match.filter.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.yb.ballworld.baselib.api.MatchHttpApi;
import com.yb.ballworld.baselib.data.match.MatchFilterConfig;
import com.yb.ballworld.common.base.BaseViewModel;
import com.yb.ballworld.common.callback.OwnedCallback;
import com.yb.ballworld.common.livedata.LiveDataWrap;
import com.yb.ballworld.score.common.MatchFilterConstants;
import com.yb.ballworld.score.data.FilterOddsAllBean;
import com.yb.ballworld.score.data.FilterOddsBean;
import com.yb.ballworld.score.data.MatchFilterOddsTitleListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MatchOddsRqFilterVM extends BaseViewModel {
    /**
     * Passed into both cache calls as part of the cache key; nothing in this class changes it from
     * -1.
     */
    private int tabType = -1;
    private int filterType;
    private int status;
    private String name = "\u76d8\u53e3";
    private String date;
    private int matchCount;
    private int selectedCount;
    private MatchHttpApi matchHttpApi = new MatchHttpApi();
    /**
     * Keys from the saved filter; when this list is empty every entry starts selected.
     */
    private ArrayList<String> cacheIds = new ArrayList<>();
    /**
     * In-session selection per select key; once a key is here, its value wins over the cached
     * state when the list is rebuilt.
     */
    private HashMap<String, Boolean> selectMap = new HashMap<>();

    public LiveDataWrap<FilterOddsAllBean> filterOddsAllBeanResult = new LiveDataWrap<>();

    public MatchOddsRqFilterVM(@NonNull Application application) {
        super(application);
    }

    private boolean isSetSelected(String id) {
        if (null != cacheIds && !cacheIds.isEmpty()) {
            return cacheIds.contains(id);
        }
        return true;
    }

    private void loadCacheFilterIds() {
        cacheIds.addAll(MatchFilterConstants.getCacheFilterIds(filterType, status, date, tabType, 5));
    }

    /**
     * Adds one titled group only when match has entries. selectedCount is zeroed here but
     * matchCount is not, so the caller must reset matchCount first, as loadOddsFilter does. Each
     * entry adds its size to matchCount, and also to selectedCount through restoreTempSlt if it
     * ends up selected.
     */
    private void pkgMatchList(String title, List<FilterOddsBean> match, List<MatchFilterOddsTitleListBean> matchList) {
        setSelectedCount(0);
        if (match == null || match.isEmpty()) return;
        for (FilterOddsBean m : match) {
            addMatchCount(m.getSize());
            // With the empty title from parserMain, an oValue of 0.5 gives the key "_0.5".
            m.setSelectKey(title + "_" + m.getoValue());
            m.setSelected(isSetSelected(m.getSelectKey()));
            restoreTempSlt(title, m);
        }
        matchList.add(new MatchFilterOddsTitleListBean(title, match));
    }

    public void addMatchCount(int count) {
        this.matchCount += count;
    }

    public void addSelectedCount(int selectedCount) {
        this.selectedCount += selectedCount;
    }

    /**
     * Records every entry in selectMap so a rebuild keeps it, then sets selectedCount to
     * matchCount because all sizes now count.
     */
    public void allSelected(List<MatchFilterOddsTitleListBean> data) {
        if (data == null || data.isEmpty()) return;
        for (MatchFilterOddsTitleListBean item : data) {
            List<FilterOddsBean> leagues = item.getResultList();
            if (leagues == null || leagues.isEmpty()) continue;
            for (FilterOddsBean league : leagues) {
                league.setSelected(true);
                sycnTempSlt(league.getSelectKey(), league.isSelected());
            }
        }
        setSelectedCount(getMatchCount());
    }

    public String getDate() {
        return date;
    }

    public int getFilterType() {
        return filterType;
    }

    public int getMatchCount() {
        return matchCount;
    }

    public String getName() {
        return name;
    }

    public int getSelectedCount() {
        return selectedCount;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Resets matchCount so the next parserMain pass recounts from zero.
     */
    public void loadOddsFilter(boolean first) {
        matchCount = 0;
        onScopeStart(matchHttpApi
                .getOddsFilter(getDate(), getStatus(), getFilterType(), new OwnedCallback<FilterOddsAllBean>(this) {
                    @Override
                    public void onSuccess(FilterOddsAllBean data) {
                        setSelectedCount(0);
                        filterOddsAllBeanResult.setData(data, first);
                    }

                    // Zeroes the count only on the first load, so a failed refresh keeps the
                    // current selection count.
                    @Override
                    public void onFailed(int status, String msg) {
                        if (first) setSelectedCount(0);
                        filterOddsAllBeanResult.setError(status, msg);
                    }
                }));
    }

    /**
     * Cached ids must be loaded before pkgMatchList reads them, and data must be non-null. Only
     * the getAsiaRate entries are grouped, under an empty title.
     */
    public ArrayList<MatchFilterOddsTitleListBean> parserMain(FilterOddsAllBean data) {
        loadCacheFilterIds();
        ArrayList<MatchFilterOddsTitleListBean> tabs = new ArrayList<>();
        //让球
        pkgMatchList("", data.getAsiaRate(), tabs);
        return tabs;
    }

    /**
     * A value already in selectMap overrides the cache-based state, and a null value keeps the
     * current state. Otherwise the current state is recorded, so later toggles compare against it.
     */
    public void restoreTempSlt(String rate, FilterOddsBean o) {
        if (selectMap.containsKey(o.getSelectKey())) {
            Boolean isSetSel = selectMap.get(o.getSelectKey());
            if (isSetSel == null) isSetSel = o.isSelected();
            o.setSelected(isSetSel);
            if (!isSetSel) return;
        } else {
            sycnTempSlt(o.getSelectKey(), o.isSelected());
            if (!o.isSelected()) return;
        }
        addSelectedCount(o.getSize());
    }

    /**
     * Returns null for null or empty data and leaves the cache untouched. Otherwise it saves each
     * selected entry's key and match ids, flagging whether nothing is left unselected.
     */
    public MatchFilterConfig saveFilters(List<MatchFilterOddsTitleListBean> data) {
        ArrayList<String> reqParams = null;
        MatchFilterConfig config = null;
        if (data != null && !data.isEmpty()) {
            ArrayList<String> selectedKeys = new ArrayList<>();
            List<String> selectedValues = reqParams = new ArrayList<>();
            for (MatchFilterOddsTitleListBean item : data) {
                List<FilterOddsBean> leagues = item.getResultList();
                if (leagues == null || leagues.isEmpty()) continue;
                for (FilterOddsBean league : leagues) {
                    if (!league.isSelected()) continue;
                    selectedKeys.add(league.getSelectKey());
                    selectedValues.addAll(league.toMatchIds());
                }
            }
            config = MatchFilterConstants.saveCacheFilterIds(getFilterType(), getStatus(), getDate(),
                    tabType, getName(), unSelectedCount() <= 0, selectedKeys, reqParams, 5);
        }
        return config;
    }

    /**
     * Changes the count only when the state differs from what selectMap holds, so repeating a
     * toggle is ignored. Deselecting a stored-selected entry of size 4 lowers the count by 4. A
     * key not in the map is always counted.
     */
    public void selectedFilter(boolean selected, String selectKey, int size) {
        Boolean isSetSel = selectMap.get(selectKey);
        if (isSetSel != null) {
            if (isSetSel == selected) {
                return;
            }
            addSelectedCount(selected ? size : -size);
        } else {
            addSelectedCount(selected ? size : -size);
        }
        sycnTempSlt(selectKey, selected);
    }

    public void setDate(String date) {
        this.date = date;
    }

    public MatchOddsRqFilterVM setFilterType(int filterType) {
        this.filterType = filterType;
        return this;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelectedCount(int selectedCount) {
        this.selectedCount = selectedCount;
    }

    public MatchOddsRqFilterVM setStatus(int status) {
        this.status = status;
        return this;
    }

    public void sycnTempSlt(String rate, boolean isSelected) {
        selectMap.put(rate, isSelected);
    }

    /**
     * Inverts each entry rather than clearing it, so the count becomes the complement: with
     * matchCount 10 and 3 selected, it becomes 7.
     */
    public void unSelected(List<MatchFilterOddsTitleListBean> data) {
        if (data == null || data.isEmpty()) return;
        for (MatchFilterOddsTitleListBean item : data) {
            List<FilterOddsBean> leagues = item.getResultList();
            if (leagues == null || leagues.isEmpty()) continue;
            for (FilterOddsBean league : leagues) {
                league.setSelected(!league.isSelected());
                sycnTempSlt(league.getSelectKey(), league.isSelected());
            }
        }
        setSelectedCount(getMatchCount() - getSelectedCount());
    }

    public int unSelectedCount() {
        return getMatchCount() - getSelectedCount();
    }
}
