/*
 * Turns each line into a MatchEventBean keyed by match id and wraps the map in a
 * MatchEventListResponse; startParse is the public entry point and turns any exception into null.
 */
package com.yb.ballworld.score.ui.match.parser;

import com.google.gson.Gson;
import com.yb.ballworld.baselib.data.match.MatchEventBean;
import com.yb.ballworld.score.ui.match.scorelist.bean.MatchEventListResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 将以 ^ 分隔的“比赛id^事件JSON”行解析为以比赛ID为键的比赛事件；
 * 事件JSON为 {"hostEvents":[{"time":秒,"eventId":事件类型}],"guestEvents":[...]}。
 */
public class MatchEventsStringStreamParser {
    private final Gson gson = new Gson();
    private List<String> jsonList;

    public MatchEventsStringStreamParser(List<String> jsonList) {
        this.jsonList = jsonList;
    }

    private MatchEventListResponse parserRoot(List<String> dataList) {
        HashMap<Integer, MatchEventBean> map = new HashMap<>();
        for (String line : dataList) {
            String[] c = ParserUtil.split(line, "\\^");
            // Empty lines are skipped. split keeps empty fields, so "1001^" yields an id with an
            // empty JSON field.
            if (c == null) {
                continue;
            }
            MatchEventBean bean = null;
            // A missing or empty JSON field leaves bean null, and a bean is still created so that
            // every listed match gets an entry.
            if (c.length > 1 && !c[1].isEmpty()) {
                bean = gson.fromJson(c[1], MatchEventBean.class);
            }
            if (bean == null) {
                bean = new MatchEventBean();
            }
            // A non-numeric id becomes 0, and a repeated id replaces the earlier line's events in
            // the map.
            bean.matchId = ParserUtil.str2Int(c[0]);
            // After this both lists are non-null, so readers can iterate them without checks.
            if (bean.hostEvents == null) {
                bean.hostEvents = new ArrayList<>();
            }
            if (bean.guestEvents == null) {
                bean.guestEvents = new ArrayList<>();
            }
            map.put(bean.matchId, bean);
        }
        return new MatchEventListResponse(map);
    }

    /**
     * 解析失败返回 null
     */
    public MatchEventListResponse startParse() {
        // Any exception, such as malformed JSON on one line, drops the whole batch and not just
        // that line.
        try {
            return parserRoot(jsonList);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
