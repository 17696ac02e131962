/*
 * A process-wide cache of match filters, keyed first by integer match type and then by a string
 * key, which saveFilters names time. saveFilters replaces the list under a key and also writes the
 * distinct league ids to preferences under MATCH_FILTER_LEAGUE_ID plus the match type.
 * getLeagueIds falls back to those stored ids when the in-memory list is missing or empty.
 * retainOnlyKey trims one match type down to a single key.
 */
package com.belnevio.sports;

import androidx.annotation.Nullable;

import com.zalmebex.sncomponent.loglib.Logan;
import com.yb.ballworld.match.model.MatchFilter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MatchFilterCache {
    public static MatchFilterCache instance;
    private Map<Integer, Map<String, List<MatchFilter>>> filterMap;

    private MatchFilterCache() {
        filterMap = new HashMap<>(4);
    }

    public static MatchFilterCache getInstance() {
        // The first call creates the single instance under the class lock, and later calls return
        // that same instance.
        if (instance == null) {
            synchronized (MatchFilterCache.class) {
                if (instance == null) {
                    instance = new MatchFilterCache();
                }
            }
        }
        return instance;
    }

    public void retainOnlyKey(int matchType, String saveKey) {
        if (filterMap != null) {
            Map<String, List<MatchFilter>> map = filterMap.get(matchType);
            if (map != null) {
                Iterator<String> iterator = map.keySet().iterator();
                while (iterator.hasNext()) {
                    // Removing through the iterator lets keys be dropped during the walk without a
                    // ConcurrentModificationException. If no key equals saveKey, the whole inner
                    // map is emptied.
                    if (!iterator.next().equals(saveKey)) {
                        iterator.remove();
                    }
                }
            }
        }
    }

    public void saveFilters(int matchType, String time, List<MatchFilter> filters) {
        // A null list leaves both the cache and the stored ids unchanged. An empty list clears the
        // entry and stores an empty id set.
        if (filters == null) return;
        if (filterMap == null) {
            filterMap = new HashMap<>();
        }
        Map<String, List<MatchFilter>> map = filterMap.get(matchType);
        if (map == null) {
            map = new HashMap<>();
            filterMap.put(matchType, map);
        }
        List<MatchFilter> cache = map.get(time);
        if (cache == null) {
            cache = new ArrayList<>();
            map.put(time, cache);
        }
        // The existing list is cleared and refilled in place, so a caller still holding it sees
        // the new contents.
        cache.clear();
        cache.addAll(filters);

        // Duplicate league ids collapse in the set, so three filters with ids 5, 5 and 7 store {5,
        // 7}.
        Set<String> idSet = new HashSet<>();
        int length = cache.size();
        for (int i = 0; i < length; i++) {
            idSet.add(cache.get(i).getLeagueId());
        }
        Logan.w2("idSet", idSet);
        // The preference key holds only the match type, not the time, so the latest save for any
        // time overwrites it.
        PreferenceUtils.putStringSet("MATCH_FILTER_LEAGUE_ID" + matchType, idSet);
    }

    @Nullable
    public String[] getLeagueIds(int matchType, String time) {
        // A lookup creates empty entries as a side effect, so the inner map for this match type
        // exists after the call even if nothing was ever saved.
        if (filterMap == null) {
            filterMap = new HashMap<>();
        }
        Map<String, List<MatchFilter>> map = filterMap.get(matchType);
        if (map == null) {
            map = new HashMap<>();
            filterMap.put(matchType, map);
        }
        List<MatchFilter> cache = map.get(time);
        String[] ids = null;
        if (cache == null || cache.isEmpty()) {
            // With no in-memory list the ids come from the last stored set, and if that is also
            // absent the result is null.
            Set<String> set = PreferenceUtils.getStringSet("MATCH_FILTER_LEAGUE_ID" + matchType);
            if (set != null) {
                ids = set.toArray(new String[0]);
            }
        } else {
            // Unlike the stored set, this array keeps the list order and any duplicate ids.
            ids = new String[cache.size()];
            int length = cache.size();
            for (int i = 0; i < length; i++) {
                ids[i] = cache.get(i).getLeagueId();
            }
        }
        return ids;
    }
}
