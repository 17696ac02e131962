/*
 * Parses period-and-stats stream strings into a MatchListPeriodAndStatsResponse and saves each
 * match's penalty and period data, serialized to text, as MatchPeriodStatsEntity rows via
 * MatchPeriodStore.saveAll. Failures are logged and swallowed; null or empty input and a null
 * parse both give the response from buildEmpty.
 */
package com.yb.ballworld.score.ui.match.scorelist.vm;

import com.belnevio.sports.JsonUtils2;
import com.belnevio.sports.MatchPeriodStatsEntity;
import com.belnevio.sports.MatchPeriodStore;
import com.belnevio.sports.ThrowingFunction;
import com.zalmebex.sncomponent.loglib.Logan;
import com.yb.ballworld.score.ui.match.parser.PeriodAndStatsStringStreamParser;
import com.yb.ballworld.score.ui.match.scorelist.bean.MatchListPeriodAndStatsResponse;
import com.yb.ballworld.score.ui.match.scorelist.bean.MatchPeriodAndStatsBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MatchListPeriodAndStatsResponseFunction implements ThrowingFunction<List<String>, MatchListPeriodAndStatsResponse> {
    public static MatchListPeriodAndStatsResponse buildEmpty() {
        MatchListPeriodAndStatsResponse response = new MatchListPeriodAndStatsResponse();
        response.setEmpty(true);
        return response;
    }

    @Override
    public MatchListPeriodAndStatsResponse apply(List<String> results) throws Exception {
        MatchListPeriodAndStatsResponse response = null;
        try {
            if (results == null || results.isEmpty()) {
                return buildEmpty();
            }

            response = new PeriodAndStatsStringStreamParser(results).startParse();
            if (response != null && response.dataList != null) {
                List<MatchPeriodStatsEntity> list = new ArrayList<>();
                for (Map.Entry<Integer, MatchPeriodAndStatsBean> entry : response.dataList.entrySet()) {
                    // A failure while converting one entry is caught here, so it only drops that
                    // match from the saved list and the rest are still saved.
                    try {
                        MatchPeriodAndStatsBean bean = entry.getValue();
                        MatchPeriodStatsEntity liveData = new MatchPeriodStatsEntity();
                        liveData.matchId = bean.matchId;
                        // penalty and period are stored as JsonUtils2 text, the same form
                        // saveMatchScheduleListItemBean writes for a single finished match.
                        liveData.penalty = JsonUtils2.toText(bean.penalty);
                        liveData.period = JsonUtils2.toText(bean.period);
                        list.add(liveData);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Called even when the list is empty, e.g. when dataList has no entries or every
                // entry failed.
                MatchPeriodStore.saveAll(list);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logan.d("scorelist--> MatchListPeriodAndStatsResponse, e=" + e);
        }

        // If an exception is thrown after parsing, e.g. inside saveAll, the parsed response is
        // still returned rather than the empty one.
        return response == null ? buildEmpty() : response;
    }
}
