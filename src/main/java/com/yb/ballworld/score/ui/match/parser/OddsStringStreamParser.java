/*
 * Builds one MatchOddsBean per match id from the odds lines, with one item slot per known odds
 * type. startParse wraps parserRoot so that any exception yields null.
 */
package com.yb.ballworld.score.ui.match.parser;

import com.yb.ballworld.baselib.data.match.MatchOddsBean;
import com.yb.ballworld.baselib.data.match.MatchOddsItemBean;
import com.yb.ballworld.score.ui.match.scorelist.bean.MatchListOddsResponse;

import java.util.HashMap;
import java.util.List;

/**
 * 将以 ^ 分隔的指数行解析为以比赛ID为键的指数。
 * 每行一种指数：比赛id^指数类型^ovalue^ovalue0^valueForType1^value0ForType1^valueForType2^value0ForType2
 * ^valueForTypeX^value0ForTypeX^ovalueNum^ovalue0Num^ovalueSlash^ovalue0Slash^active；
 * 同一场比赛的多行合并到一个 MatchOddsBean（类型 1 亚盘、2 欧赔、3 大小球，121、128、122、9、130 为其他玩法）。
 */
public class OddsStringStreamParser {
    private List<String> jsonList;

    public OddsStringStreamParser(List<String> jsonList) {
        this.jsonList = jsonList;
    }

    private MatchListOddsResponse parserRoot(List<String> dataList) {
        HashMap<Integer, MatchOddsBean> map = new HashMap<>();
        for (String line : dataList) {
            String[] c = ParserUtil.split(line, "\\^");
            // A line needs at least an id and a type; missing later columns become null through
            // field.
            if (c == null || c.length < 2) {
                continue;
            }
            int matchId = ParserUtil.str2Int(c[0]);
            int kind = ParserUtil.str2Int(c[1]);
            // Columns reach the constructor in its own order, not the line's: 2 to 7 in sequence,
            // 10 as a float, the type, 11 as a float, then 12, 13, 9, 8 and 14. Example:
            // "1001^3^2.5" gives ovalue "2.5", null for every later text field and 0 for both
            // floats.
            MatchOddsItemBean item = new MatchOddsItemBean(field(c, 2), field(c, 3), field(c, 4), field(c, 5),
                    field(c, 6), field(c, 7), ParserUtil.str2Float(field(c, 10)), kind, ParserUtil.str2Float(field(c, 11)),
                    field(c, 12), field(c, 13), field(c, 9), field(c, 8), field(c, 14));
            // The bean is created before the type check, so a line of an unlisted type still adds
            // an empty entry for its match.
            MatchOddsBean odds = map.get(matchId);
            if (odds == null) {
                odds = new MatchOddsBean();
                map.put(matchId, odds);
            }
            // A repeated type for the same match overwrites the earlier item.
            switch (kind) {
                case 1: odds._1 = item; break;
                case 2: odds._2 = item; break;
                case 3: odds._3 = item; break;
                case 9: odds._9 = item; break;
                case 121: odds._121 = item; break;
                case 122: odds._122 = item; break;
                case 128: odds._128 = item; break;
                case 130: odds._130 = item; break;
                default: break;
            }
        }
        return new MatchListOddsResponse(map);
    }

    private static String field(String[] c, int i) {
        // Returns null past the end of the row instead of throwing, which lets short lines be
        // parsed.
        return c.length > i ? c[i] : null;
    }

    /**
     * 解析失败返回 null
     */
    public MatchListOddsResponse startParse() {
        try {
            return parserRoot(jsonList);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
