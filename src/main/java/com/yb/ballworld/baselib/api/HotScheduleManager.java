/*
 * Keeps the user's chosen hot schedules in a static in-memory list backed by a JSON string in
 * preferences, and stores the full selectable list under a separate key. Reads fill the memory
 * list from preferences only while it is empty; saving a selection replaces the memory list and
 * rewrites the stored string.
 */
package com.yb.ballworld.baselib.api;

import android.text.TextUtils;

import com.belnevio.sports.JsonUtils2;
import com.belnevio.sports.PreferenceUtils;
import com.belnevio.sports.TaskExecutor;
import com.yb.ballworld.baselib.widget.drag.MatchLib;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class HotScheduleManager {
    /**
     * Shared by all callers: getSelectCacheList returns this same list object rather than a copy.
     */
    private static List<MatchLib> dataListCache = new ArrayList<>();

    public static List<String> getSelectCacheIds() {
        List<MatchLib> cacheList = getSelectCacheList();
        List<String> ids = new ArrayList<>();
        if (cacheList != null) {
            for (MatchLib matchLib : cacheList) {
                ids.add(String.valueOf(matchLib.getTournamentId()));
            }
        }
        return ids;
    }

    public static List<MatchLib> getSelectCacheList() {
        // An empty cache counts as not loaded, so each call re-reads and re-parses preferences
        // until something is cached.
        if (dataListCache != null && dataListCache.size() > 0) {
            return dataListCache;
        }
        if (dataListCache == null) {
            dataListCache = new ArrayList<>();
        }
        String cacheStr = PreferenceUtils.getString("SCORE_HOT_SCHEDULE_SELECT");
        System.out.println("cacheStr--get:" + cacheStr);
        if (TextUtils.isEmpty(cacheStr)) {
            return dataListCache;
        }

        try {
            dataListCache.addAll(JsonUtils2.parseList(cacheStr, MatchLib.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dataListCache;
    }

    /**
     * 保存所有可选热门赛程数据
     */
    public synchronized static void saveAllHotSchedule(List<MatchLib> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        // The write runs on TaskExecutor, so it may finish after this method returns.
        TaskExecutor.getInstance().execute(() -> {
            try {
                PreferenceUtils.putString("SCORE_HOT_SCHEDULE_SELECT_ALL", JsonUtils2.toJson(list));
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }


    /**
     * 保存已选热门赛程数据
     */
    public synchronized static void saveSelectCache(List<MatchLib> list) {
        // Null or empty input returns early, so the selection cannot be cleared through this
        // method.
        if (list == null || list.isEmpty()) {
            return;
        }
        // Copying first lets callers pass the list returned by getSelectCacheList; otherwise
        // clear() would empty the very list addAll reads from.
        CopyOnWriteArrayList<MatchLib> tempList = new CopyOnWriteArrayList<>(list);
        dataListCache.clear();
        dataListCache.addAll(tempList);
        try {
            String str = JsonUtils2.toJson(tempList);
            PreferenceUtils.putString("SCORE_HOT_SCHEDULE_SELECT", str);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
