/*
 * Keeps the most recent batch of match ids in a static field, replacing the whole list on each
 * record call.
 */
package com.belnevio.sports;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 记下热门搜索结果里最近一批比赛的 id（与结果同序），之后的关注状态查询按这批 id 进行。
 */
public final class MatchIdRecorder {
    /**
     * volatile, so a list recorded on one thread is seen by readers on others.
     */
    private static volatile List<Integer> lastIds = Collections.emptyList();

    private MatchIdRecorder() {
    }

    public static void record(List<Integer> matchIds) {
        // Stores an unmodifiable copy, so later changes to the caller's list have no effect; null
        // records an empty list.
        lastIds = matchIds == null ? Collections.<Integer>emptyList()
                : Collections.unmodifiableList(new ArrayList<>(matchIds));
    }
}
