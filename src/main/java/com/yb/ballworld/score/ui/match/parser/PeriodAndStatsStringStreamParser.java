/*
 * Builds a MatchPeriodAndStatsBean per match id from lines holding an id, a period JSON and a
 * stats JSON, and returns them as a MatchListPeriodAndStatsResponse. startParse turns any
 * exception into null.
 */
package com.yb.ballworld.score.ui.match.parser;

import com.google.gson.Gson;
import com.yb.ballworld.baselib.data.match.MatchScheduleTodayPeriodBean;
import com.yb.ballworld.baselib.data.response.MatchScheduleTodayStatsResponseItemBean;
import com.yb.ballworld.score.ui.match.scorelist.bean.MatchListPeriodAndStatsResponse;
import com.yb.ballworld.score.ui.match.scorelist.bean.MatchPeriodAndStatsBean;

import java.util.HashMap;
import java.util.List;

/**
 * 将以 ^ 分隔的“比赛id^各阶段比分JSON^技术统计JSON”行解析为以比赛ID为键的映射；
 * 空字段对应的对象为 null。
 */
public class PeriodAndStatsStringStreamParser {
    private final Gson gson = new Gson();
    private List<String> jsonList;

    public PeriodAndStatsStringStreamParser(List<String> jsonList) {
        this.jsonList = jsonList;
    }

    private MatchListPeriodAndStatsResponse parserRoot(List<String> dataList) {
        HashMap<Integer, MatchPeriodAndStatsBean> map = new HashMap<>();
        for (String line : dataList) {
            String[] c = ParserUtil.split(line, "\\^");
            // Only empty lines are skipped; a line holding just an id still yields a bean with
            // both objects null.
            if (c == null) {
                continue;
            }
            MatchPeriodAndStatsBean bean = new MatchPeriodAndStatsBean();
            // A non-numeric id becomes 0, and a repeated id replaces the earlier bean.
            bean.matchId = ParserUtil.str2Int(c[0]);
            if (c.length > 1 && !c[1].isEmpty()) {
                bean.period = gson.fromJson(c[1], MatchScheduleTodayPeriodBean.class);
            }
            if (c.length > 2 && !c[2].isEmpty()) {
                // The third column goes into penalty, which then receives the line's match id so
                // the parsed item carries the same id as its map key.
                bean.penalty = gson.fromJson(c[2], MatchScheduleTodayStatsResponseItemBean.class);
                if (bean.penalty != null) {
                    bean.penalty.matchId = bean.matchId;
                }
            }
            map.put(bean.matchId, bean);
        }
        return new MatchListPeriodAndStatsResponse(map);
    }

    /**
     * 解析失败返回 null
     */
    public MatchListPeriodAndStatsResponse startParse() {
        // One malformed JSON field fails the whole batch, not just its line.
        try {
            return parserRoot(jsonList);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
