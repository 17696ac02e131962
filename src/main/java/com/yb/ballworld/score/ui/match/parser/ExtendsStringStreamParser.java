/*
 * Turns a list of caret-delimited text records, one per match, into a MatchListExtendsResponse
 * whose map is keyed by match id. startParse is the entry point: it runs parserRoot over the list
 * given to the constructor and turns any exception into a null result.
 */
package com.yb.ballworld.score.ui.match.parser;

import com.belnevio.sports.MatchExtendData;
import com.yb.ballworld.score.ui.match.scorelist.bean.MatchListExtendsResponse;

import java.util.HashMap;
import java.util.List;

/**
 * 将以 ^ 分隔的比赛扩展数据解析为以比赛ID为键的映射
 */
public class ExtendsStringStreamParser {
    /**
     * Records supplied at construction; they are read on each startParse call and not changed
     * here.
     */
    private List<String> jsonList;

    public ExtendsStringStreamParser(List<String> jsonList) {
        this.jsonList = jsonList;
    }

    /**
     * Fields are positional, as MergeDataUtil.fillExtendsToMatchItem reads them: match id, has
     * anchor, anchor id, anchor avatar, has news, has tips, is hot, is live, has video, lottery
     * round, heat. A shorter record leaves the remaining fields at MatchExtendData defaults.
     */
    private MatchListExtendsResponse parserRoot(List<String> jsonList) {
        HashMap<Integer, MatchExtendData> mapList = new HashMap<Integer, MatchExtendData>();
        for (String item : jsonList) {
            MatchExtendData match = new MatchExtendData();

            // Each length guard sets one field, so a three-field record such as "12^1^a7" sets
            // only matchId, hasAnchor and anchorId.
            String[] matchList = ParserUtil.split(item, "\\^");
            // A null split result skips the record, so no map entry is added for it.
            if (matchList == null) continue;
            if(matchList.length > 0) match.matchId = ParserUtil.str2Int(matchList[0]);
            if(matchList.length > 1) match.hasAnchor = ParserUtil.str2Int(matchList[1]);
            if(matchList.length > 2) match.anchorId = matchList[2];
            if(matchList.length > 3) match.anchorImg = matchList[3];
            if(matchList.length > 4) match.hasNews = ParserUtil.str2Int(matchList[4]);
            if(matchList.length > 5) match.hasTips = ParserUtil.str2Int(matchList[5]);
            if(matchList.length > 6) match.hasHot = ParserUtil.str2Int(matchList[6]);
            if(matchList.length > 7) match.hasLive = ParserUtil.str2Int(matchList[7]);
            if(matchList.length > 8) match.hasVid = ParserUtil.str2Int(matchList[8]);
            if(matchList.length > 9) match.jcRound = matchList[9];
            if(matchList.length > 10) match.hotValue = ParserUtil.str2Int(matchList[10]);
            // Records with the same match id overwrite one another, so the last one in the list
            // wins.
            mapList.put(match.matchId, match);
        }
        return new MatchListExtendsResponse(mapList);
    }


    public MatchListExtendsResponse startParse() {
        MatchListExtendsResponse response = null;
        try {
            response = parserRoot(jsonList);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }
}
