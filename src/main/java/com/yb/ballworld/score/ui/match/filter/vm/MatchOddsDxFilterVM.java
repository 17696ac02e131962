/*
 * Over/under variant of the handicap odds filter view model. It inherits counting and session
 * selection from MatchOddsRqFilterVM and overrides only two steps. Parsing reads dxRate, and
 * saving stores the selection under its own cache type and a fixed tab value.
 */
package com.yb.ballworld.score.ui.match.filter.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.yb.ballworld.baselib.data.match.MatchFilterConfig;
import com.yb.ballworld.score.common.MatchFilterConstants;
import com.yb.ballworld.score.data.FilterOddsAllBean;
import com.yb.ballworld.score.data.FilterOddsBean;
import com.yb.ballworld.score.data.MatchFilterOddsTitleListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 大小球盘口筛选：与让球筛选同一套计数与临时选择，取接口的大小盘（dxRate），按 saveType 4 缓存
 */
public class MatchOddsDxFilterVM extends MatchOddsRqFilterVM {
    private static final int SAVE_TYPE = 4;
    /**
     * A fixed tab value used for both the cache read in parserMain and the cache write in
     * saveFilters, so both refer to the same entry.
     */
    private static final int TAB_TYPE = -1;
    private final ArrayList<String> cacheIds = new ArrayList<>();

    public MatchOddsDxFilterVM(@NonNull Application application) {
        super(application);
        setName("大小");
    }

    @Override
    public ArrayList<MatchFilterOddsTitleListBean> parserMain(FilterOddsAllBean data) {
        cacheIds.clear();
        // The saved selection is reread on every parse; an empty cache selects every line.
        cacheIds.addAll(MatchFilterConstants.getCacheFilterIds(getFilterType(), getStatus(), getDate(), TAB_TYPE, SAVE_TYPE));
        ArrayList<MatchFilterOddsTitleListBean> tabs = new ArrayList<>();
        setSelectedCount(0);
        List<FilterOddsBean> match = data.getDxRate();
        // With no dxRate lines an empty list is returned, and the fragment then shows its empty
        // state.
        if (match == null || match.isEmpty()) return tabs;
        for (FilterOddsBean m : match) {
            addMatchCount(m.getSize());
            // Each line is keyed by its handicap value with an underscore prefix. saveFilters
            // saves this same key, and it is matched here on the next load.
            m.setSelectKey("_" + m.getoValue());
            m.setSelected(cacheIds.isEmpty() || cacheIds.contains(m.getSelectKey()));
            restoreTempSlt("", m);
        }
        tabs.add(new MatchFilterOddsTitleListBean("", match));
        return tabs;
    }

    @Override
    public MatchFilterConfig saveFilters(List<MatchFilterOddsTitleListBean> data) {
        // Returns null when there is no data, so the fragment posts nothing.
        if (data == null || data.isEmpty()) return null;
        ArrayList<String> selectedKeys = new ArrayList<>();
        ArrayList<String> matchIds = new ArrayList<>();
        for (MatchFilterOddsTitleListBean item : data) {
            List<FilterOddsBean> odds = item.getResultList();
            if (odds == null) continue;
            for (FilterOddsBean o : odds) {
                if (!o.isSelected()) continue;
                selectedKeys.add(o.getSelectKey());
                // Saves the selected keys for the next parse, and the match ids of every selected
                // line for filtering the score list.
                matchIds.addAll(o.toMatchIds());
            }
        }
        return MatchFilterConstants.saveCacheFilterIds(getFilterType(), getStatus(), getDate(),
                TAB_TYPE, getName(), unSelectedCount() <= 0, selectedKeys, matchIds, SAVE_TYPE);
    }
}
