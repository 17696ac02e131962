/*
 * Parses a list of event strings into a MatchEventListResponse and registers each parsed event
 * with the MatchEventDataManager singleton. A null input, an empty list or a null parser result
 * all give a new response marked empty.
 */
package com.yb.ballworld.score.ui.match.scorelist.vm;

import androidx.annotation.NonNull;

import com.belnevio.sports.ThrowingFunction;
import com.yb.ballworld.baselib.data.match.MatchEventBean;
import com.yb.ballworld.score.ui.match.manager.MatchEventDataManager;
import com.yb.ballworld.score.ui.match.parser.MatchEventsStringStreamParser;
import com.yb.ballworld.score.ui.match.scorelist.bean.MatchEventListResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MatchEventListResponseFunction implements ThrowingFunction<List<String>,
        MatchEventListResponse> {
    @Override
    public MatchEventListResponse apply(@NonNull List<String> stringList) throws Exception {
        MatchEventListResponse matchEventListResponse = null;
        if (stringList == null || stringList.isEmpty()) {
            matchEventListResponse = new MatchEventListResponse();
            matchEventListResponse.setEmpty(true);
            return matchEventListResponse;
        }
        // Events reach the manager one at a time in the map's iteration order, which a HashMap
        // does not fix.
        matchEventListResponse = new MatchEventsStringStreamParser(stringList).startParse();

        if (matchEventListResponse != null) {
            HashMap<Integer, MatchEventBean> eventRecordHashMap = matchEventListResponse.dataList;
            if (eventRecordHashMap != null) {
                for (Map.Entry<Integer, MatchEventBean> entry : eventRecordHashMap.entrySet()) {
                    MatchEventDataManager.getInstance().put(entry.getValue());
                }
            }
        }
        // A null parser result is replaced here, so callers never receive null.
        if (matchEventListResponse == null) {
            matchEventListResponse = new MatchEventListResponse();
            matchEventListResponse.setEmpty(true);
        }

        return matchEventListResponse;
    }
}
