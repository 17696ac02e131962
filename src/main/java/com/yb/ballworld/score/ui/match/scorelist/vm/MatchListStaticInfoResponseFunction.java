/*
 * Parses static-info stream strings into a MatchListStaticInfoResponse and saves each MatchInfo2
 * in its dataList through MatchInfoRepository, the repository the schedule function queries by
 * match id. Null or empty input and a null parse both return a response flagged empty. Unlike the
 * odds and period handlers, exceptions here propagate to the caller.
 */
package com.yb.ballworld.score.ui.match.scorelist.vm;

import com.belnevio.sports.MatchInfo2;
import com.belnevio.sports.MatchInfoRepository;
import com.belnevio.sports.ThrowingFunction;
import com.yb.ballworld.score.ui.match.parser.StaticInfoStringStreamParser;
import com.yb.ballworld.score.ui.match.scorelist.bean.MatchListStaticInfoResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MatchListStaticInfoResponseFunction implements ThrowingFunction<List<String>, MatchListStaticInfoResponse> {
    @Override
    public MatchListStaticInfoResponse apply(List<String> streamList) throws Exception {
        if (streamList == null || streamList.isEmpty()) {
            MatchListStaticInfoResponse response = new MatchListStaticInfoResponse();
            response.setEmpty(true);
            return response;
        }

        MatchListStaticInfoResponse response = new StaticInfoStringStreamParser(streamList).startParse();
        if (response != null) {
            HashMap<Integer, MatchInfo2> dataList = response.dataList;
            if (dataList != null) {
                for (Map.Entry<Integer, MatchInfo2> value : dataList.entrySet()) {
                    MatchInfo2 info = value.getValue();
                    // Entries are saved one at a time in map iteration order; a failing save stops
                    // the loop and propagates out of apply.
                    MatchInfoRepository.saveInfo(info);
                }
            }
        }

        if (response == null) {
            response = new MatchListStaticInfoResponse();
            response.setEmpty(true);
        }
        return response;
    }
}
