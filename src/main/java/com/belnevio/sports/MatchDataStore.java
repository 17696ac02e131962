/*
 * Static in-memory store of match details keyed by match id, held in a ConcurrentHashMap so
 * several threads can read it; findByMatchIds copies the matching entries into a new HashMap.
 */
package com.belnevio.sports;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 本地保存的比赛资料（按比赛 id）。
 */
public final class MatchDataStore {
    private static final ConcurrentHashMap<Integer, MatchDetail> STORE = new ConcurrentHashMap<>();

    private MatchDataStore() {
    }

    /** 这些比赛中已保存的资料 */
    public static HashMap<Integer, MatchDetail> findByMatchIds(List<Integer> matchIds) {
        HashMap<Integer, MatchDetail> map = new HashMap<>();
        // A null list or null ids are skipped, and ids without a stored detail are left out, so
        // the result may be smaller than the input or empty.
        if (matchIds != null) {
            for (Integer id : matchIds) {
                MatchDetail d = id == null ? null : STORE.get(id);
                if (d != null) {
                    map.put(id, d);
                }
            }
        }
        return map;
    }
}
