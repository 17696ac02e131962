/*
 * Parses odds stream strings into a MatchListOddsResponse, then rewrites the slash-form handicap
 * values of two odds entries per match through YaPanTransformation. Any exception during parsing
 * or conversion is logged and swallowed, and a null result becomes the empty response from
 * buildEmpty, so apply never returns null.
 */
package com.yb.ballworld.score.ui.match.scorelist.vm;

import com.belnevio.sports.ThrowingFunction;
import com.zalmebex.sncomponent.loglib.Logan;
import com.yb.ballworld.baselib.data.match.MatchOddsItemBean;
import com.yb.ballworld.score.ui.match.parser.OddsStringStreamParser;
import com.yb.ballworld.score.ui.match.scorelist.bean.MatchListOddsResponse;
import com.yb.ballworld.score.utils.YaPanTransformation;

import java.util.List;

public class MatchListOddsResponseFunction implements ThrowingFunction<List<String>, MatchListOddsResponse> {
    /**
     * Shared by apply for both the empty-input case and the null-result case.
     */
    public static MatchListOddsResponse buildEmpty() {
        MatchListOddsResponse response = new MatchListOddsResponse();
        response.setEmpty(true);
        return response;
    }

    @Override
    public MatchListOddsResponse apply(List<String> results) throws Exception {
        MatchListOddsResponse response = null;
        try {
            if (results == null || results.isEmpty()) {
                return buildEmpty();
            }

            response = new OddsStringStreamParser(results).startParse();

            // Beans are modified in place, so the returned response carries the converted strings.
            // If the loop throws partway, the already parsed response is still returned, with
            // earlier matches converted and later ones left as parsed.
            for (Integer matchId : response.dataList.keySet()) {
                MatchOddsItemBean v1x2 = response.dataList.get(matchId)._1;
                MatchOddsItemBean europeOdds = response.dataList.get(matchId)._121;

                if (v1x2 != null) {
                    // 亚盘格式转换
                    v1x2.ovalueSlash = YaPanTransformation.getValue(v1x2.ovalueSlash);
                    v1x2.ovalue0Slash = YaPanTransformation.getValue(v1x2.ovalue0Slash);
                }

                if (europeOdds != null) {
                    // 亚盘格式转换
                    europeOdds.ovalueSlash = YaPanTransformation.getValue(europeOdds.ovalueSlash);
                    europeOdds.ovalue0Slash = YaPanTransformation.getValue(europeOdds.ovalue0Slash);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logan.d("scorelist--> MatchListOddsResponse, e=" + e);
        }

        return response == null ? buildEmpty() : response;
    }
}
