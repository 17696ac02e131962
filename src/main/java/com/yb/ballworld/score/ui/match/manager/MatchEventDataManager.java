/*
 * Process-wide cache of the latest MatchEventBean for each match id, reached through a lazily
 * created singleton. put replaces any earlier event for the same match. ConcurrentHashMap lets
 * several threads put and get without extra locking.
 */
package com.yb.ballworld.score.ui.match.manager;

import com.yb.ballworld.baselib.data.match.MatchEventBean;

import java.util.concurrent.ConcurrentHashMap;

public class MatchEventDataManager {
    private static volatile MatchEventDataManager instance;

    private ConcurrentHashMap<Integer, MatchEventBean> cacheMap = new ConcurrentHashMap<>();
    private MatchEventDataManager() {

    }

    public static MatchEventDataManager getInstance() {

        if (instance == null) {
            synchronized (MatchEventDataManager.class) {
                if (instance == null) {
                    instance = new MatchEventDataManager();
                }
            }
        }

        return instance;
    }



    public void put(MatchEventBean value) {
        // Null is skipped because ConcurrentHashMap rejects null values.
        if (value == null) {
            return;
        }
        cacheMap.put(value.matchId,value);
    }

    public MatchEventBean get(int key) {
       // Returns null when no event is cached for the match.
       return cacheMap.get(key);
    }
}
