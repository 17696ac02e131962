/*
 * Holds one league filter tab's state: its request parameters, the selection of each item and the
 * total and selected match counts. loadMatches posts the server response to leagueResult. The page
 * then calls parserMain, which decides each item's selection and fills the counts. Later
 * select-all, invert, reselect and single-item calls update selectMap and selectedCount, and
 * saveFilters reads the list kept from the last parse. Subclasses change the item key, the saved
 * ids and the cache type through getSelectKey, getSaveIds and getSaveType.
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
import com.yb.ballworld.score.data.MatchEventFilterResponse;
import com.yb.ballworld.score.data.MatchFilterDataLeagueBean;
import com.yb.ballworld.score.data.MatchFilterDataTitleListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 赛事子筛选（全部 / 热门 / 竞彩 / 北单…一个页签一个）：按首字母分组的联赛，选中的联赛与场次数。
 * 选中状态按 key（联赛 id）记在 selectMap 里，重新加载、切换页签后仍保留；
 * 没有缓存的筛选时默认全选，有缓存时只选缓存里的 key。
 */
public class MatchFilterSubVM extends BaseViewModel {
    /**
     * tabType is sent as filterId and is part of the cache lookup, so each tab reads and writes
     * its own saved filter.
     */
    protected int tabType;
    protected int filterType = 1;
    protected int status;
    protected String name = "全部";
    protected String date;
    protected int matchCount;
    protected int selectedCount;
    protected MatchHttpApi matchHttpApi = new MatchHttpApi();
    /**
     * Keys from the saved filter, reloaded on every parserMain call; when it is empty, every item
     * without a session choice counts as selected.
     */
    protected ArrayList<String> cacheIds = new ArrayList<>();
    /**
     * Choices made during this session, keyed by getSelectKey; they take priority over the cache
     * when the list is parsed again.
     */
    protected HashMap<String, Boolean> selectMap = new HashMap<>();
    /**
     * The groups from the last parserMain call, read by saveFilters.
     */
    private List<MatchFilterDataTitleListBean> dataList = new ArrayList<>();

    public LiveDataWrap<MatchEventFilterResponse> leagueResult = new LiveDataWrap<>();

    public MatchFilterSubVM(@NonNull Application application) {
        super(application);
    }

    /**
     * 一项的 key：联赛取 id
     */
    protected String getSelectKey(MatchFilterDataLeagueBean bean) {
        return bean.getId();
    }

    /**
     * 缓存类别：1 按联赛 id 过滤比分列表
     */
    protected int getSaveType() {
        return 1;
    }

    /**
     * 存进筛选设置、交给比分列表的 id：联赛筛选存联赛 id
     */
    protected List<String> getSaveIds(MatchFilterDataLeagueBean bean) {
        ArrayList<String> ids = new ArrayList<>();
        ids.add(bean.getId());
        return ids;
    }

    protected HashMap<String, String> buildParams() {
        HashMap<String, String> map = new HashMap<>();
        map.put("sportType", String.valueOf(MatchFilterConstants.covert2SportType(filterType)));
        // A null date and a status of 0 are both sent as empty strings.
        map.put("date", date == null ? "" : date);
        map.put("status", status == 0 ? "" : String.valueOf(status));
        map.put("filterId", String.valueOf(tabType));
        return map;
    }

    /**
     * @param first 首次加载（页面据此决定失败、空数据时是否显示占位并回报场次）
     */
    public void loadMatches(boolean first) {
        onScopeStart(matchHttpApi.getMatchEventFilterTournamentMatchResult(buildParams(), new OwnedCallback<MatchEventFilterResponse>(this) {
            @Override
            public void onSuccess(MatchEventFilterResponse data) {
                leagueResult.setData(data, first);
            }

            @Override
            public void onFailed(int code, String msg) {
                leagueResult.setError(code, msg, first);
            }
        }));
    }

    private boolean isSetSelected(String key) {
        // A non-empty cache selects only its own keys; with nothing cached, every item starts
        // selected.
        if (!cacheIds.isEmpty()) {
            return cacheIds.contains(key);
        }
        return true;
    }

    /**
     * 把接口给的分组（保持原顺序）转成列表，并按临时选择 / 缓存 / 全选的顺序定下每项的选中状态
     */
    public List<MatchFilterDataTitleListBean> parserMain(LinkedHashMap<String, List<MatchFilterDataLeagueBean>> groups) {
        // Both counts are reset on every parse, so parsing the same response twice does not double
        // them.
        cacheIds.clear();
        cacheIds.addAll(MatchFilterConstants.getCacheFilterIds(filterType, status, date, tabType, getSaveType()));
        matchCount = 0;
        selectedCount = 0;
        ArrayList<MatchFilterDataTitleListBean> list = new ArrayList<>();
        if (groups != null) {
            // Example: cache {12, 30}, selectMap {30: false}, and items 12 (5 matches), 30 (3) and
            // 41 (2). Item 12 is selected from the cache, 30 is unselected from the session
            // choice, and 41 is unselected because the cache is not empty. The result is
            // matchCount 10 and selectedCount 5. Groups with no items are dropped from the result.
            for (Map.Entry<String, List<MatchFilterDataLeagueBean>> entry : groups.entrySet()) {
                List<MatchFilterDataLeagueBean> items = entry.getValue();
                if (items == null || items.isEmpty()) continue;
                for (MatchFilterDataLeagueBean item : items) {
                    String key = getSelectKey(item);
                    Boolean temp = selectMap.get(key);
                    item.setSelected(temp != null ? temp : isSetSelected(key));
                    // Writing the decision back means later parses keep it even if the cache
                    // changes.
                    selectMap.put(key, item.isSelected());
                    matchCount += item.getMatchCount();
                    if (item.isSelected()) {
                        selectedCount += item.getMatchCount();
                    }
                }
                list.add(new MatchFilterDataTitleListBean(entry.getKey(), items));
            }
        }
        dataList = list;
        return list;
    }

    public void allSelected(List<MatchFilterDataTitleListBean> data) {
        if (data == null || data.isEmpty()) return;
        for (MatchFilterDataTitleListBean group : data) {
            for (MatchFilterDataLeagueBean item : group.getResultList()) {
                item.setSelected(true);
                selectMap.put(getSelectKey(item), true);
            }
        }
        // This relies on matchCount from the last parse covering the same items as data.
        selectedCount = matchCount;
    }

    /**
     * 反选：每项翻转，选中场次变为余下的场次
     */
    public void unSelected(List<MatchFilterDataTitleListBean> data) {
        if (data == null || data.isEmpty()) return;
        for (MatchFilterDataTitleListBean group : data) {
            for (MatchFilterDataLeagueBean item : group.getResultList()) {
                item.setSelected(!item.isSelected());
                selectMap.put(getSelectKey(item), item.isSelected());
            }
        }
        // Example: 10 matches with 4 selected become 6 selected. This holds only if selectedCount
        // matched the flags before the flip.
        selectedCount = matchCount - selectedCount;
    }

    /**
     * 按记下的选择重新设置每项，并重算选中场次
     */
    public void reSelected(List<MatchFilterDataTitleListBean> data) {
        if (data == null || data.isEmpty()) return;
        // Items with no stored choice keep their current flag but still count toward the new
        // total.
        selectedCount = 0;
        for (MatchFilterDataTitleListBean group : data) {
            for (MatchFilterDataLeagueBean item : group.getResultList()) {
                Boolean temp = selectMap.get(getSelectKey(item));
                if (temp != null) {
                    item.setSelected(temp);
                }
                if (item.isSelected()) {
                    selectedCount += item.getMatchCount();
                }
            }
        }
    }

    /**
     * 点了一项：只有状态真的变了才增减场次，重复的事件不会重复计数
     */
    public void selectedFilter(boolean selected, String key, int size) {
        Boolean old = selectMap.get(key);
        if (old != null && old == selected) {
            return;
        }
        // A first event for an unknown key always changes the count. A second event with the same
        // key and state is ignored.
        selectedCount += selected ? size : -size;
        selectMap.put(key, selected);
    }

    /**
     * 保存当前页签的选择；没有数据时不保存，返回 null
     */
    public MatchFilterConfig saveFilters() {
        if (dataList == null || dataList.isEmpty()) {
            return null;
        }
        // Keys are what parserMain matches against on the next load, while ids are what the score
        // list filters by; for leagues both are the league id.
        ArrayList<String> keys = new ArrayList<>();
        ArrayList<String> ids = new ArrayList<>();
        for (MatchFilterDataTitleListBean group : dataList) {
            for (MatchFilterDataLeagueBean item : group.getResultList()) {
                if (!item.isSelected()) continue;
                keys.add(getSelectKey(item));
                ids.addAll(getSaveIds(item));
            }
        }
        // The boolean tells the store whether no match is left unselected.
        return MatchFilterConstants.saveCacheFilterIds(filterType, status, date, tabType, name,
                unSelectedCount() <= 0, keys, ids, getSaveType());
    }

    public int getSelectedCount() {
        return selectedCount;
    }

    public int getMatchCount() {
        return matchCount;
    }

    public int unSelectedCount() {
        return matchCount - selectedCount;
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

    public void setDate(String date) {
        this.date = date;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
