/*
 * Turns season data from the base view model into lists the page can show. The season-best list
 * passes through, with a null list replaced by an empty one. Bar statistics are grouped by bar
 * name. Neither override keeps any state between calls.
 */
package com.yb.ballworld.score.ui.match.score.presenter;

import android.app.Application;

import androidx.annotation.NonNull;

import com.yb.ballworld.baselib.api.BaseMatchLibInfoVM;
import com.yb.ballworld.baselib.api.data.MatchLibInfoBarStat;
import com.yb.ballworld.baselib.api.data.MatchLibInfoSeasonTeamStat;
import com.yb.ballworld.baselib.api.data.MatchLibInfoSeasonTeamStatItem;
import com.yb.ballworld.material.entity.BarStatEntity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 联赛概况页的数据：赛程、赛季数字、赛季资料（loadFootBallData），以及赛季最佳与柱状统计。
 */
public class MatchLibInfoVM extends BaseMatchLibInfoVM {

    public MatchLibInfoVM(@NonNull Application application) {
        super(application);
    }

    @Override
    public List<MatchLibInfoSeasonTeamStatItem> handSeasonTeamBest(MatchLibInfoSeasonTeamStat data) {
        // data itself must not be null. Only a null list is replaced, so a non-null list is
        // returned as the same object data holds.
        return data.getList() == null ? new ArrayList<>() : data.getList();
    }

    /** 同名的柱归成一组（保持出现的先后） */
    @Override
    public List<List<BarStatEntity>> handBarStatData(MatchLibInfoBarStat data) {
        // LinkedHashMap keeps groups in the order each name first appears; for example, names A,
        // B, A give [[A, A], [B]].
        Map<String, List<BarStatEntity>> groups = new LinkedHashMap<>();
        if (data != null && data.getList() != null) {
            for (BarStatEntity bar : data.getList()) {
                if (bar == null) {
                    continue;
                }
                // Bars whose name is null form one group of their own, since the map accepts a
                // null key.
                List<BarStatEntity> group = groups.get(bar.getName());
                if (group == null) {
                    group = new ArrayList<>();
                    groups.put(bar.getName(), group);
                }
                group.add(bar);
            }
        }
        // Null data or a null list gives an empty list, and null bars never reach a group.
        return new ArrayList<>(groups.values());
    }
}
