/*
 * Parses a list of extension stream strings into a MatchListExtendsResponse and persists every
 * parsed MatchExtendData through MatchRecordStore before returning it. Null or empty input and a
 * null parse result both give a response flagged empty, so callers never receive null.
 */
package com.yb.ballworld.score.ui.match.scorelist.vm;

import com.belnevio.sports.MatchExtendData;
import com.belnevio.sports.MatchRecordStore;
import com.belnevio.sports.ThrowingFunction;
import com.yb.ballworld.score.ui.match.parser.ExtendsStringStreamParser;
import com.yb.ballworld.score.ui.match.scorelist.bean.MatchListExtendsResponse;

import java.util.ArrayList;
import java.util.List;

public class MatchListExtendsResponseFunction implements ThrowingFunction<List<String>, MatchListExtendsResponse> {
    @Override
    public MatchListExtendsResponse apply(List<String> streamList) throws Exception {
        if (streamList == null || streamList.isEmpty()) {
            MatchListExtendsResponse response = new MatchListExtendsResponse();
            response.setEmpty(true);
            return response;
        }

        MatchListExtendsResponse response = new ExtendsStringStreamParser(streamList).startParse();
        if (response != null && response.dataList != null) {
            // The map's values are copied into a list for saveMatches; when dataList is null
            // nothing is saved but the parsed response is still returned.
            List<MatchExtendData> list = new ArrayList<>(response.dataList.values());
            MatchRecordStore.saveMatches(list);
        }

        if (response == null) {
            response = new MatchListExtendsResponse();
            response.setEmpty(true);
        }
        return response;
    }
}
