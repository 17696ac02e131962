/*
 * Turns push messages for one sport into events. Each column registered by addColumn supplies a
 * target class and a LiveEventBus label, and parseNode or parseMultiKey post the value under that
 * label. columnOf filters each key first, and decoding failures are logged and dropped.
 */
package com.belnevio.sports;

import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zalmebex.sncomponent.loglib.Logan;

import org.json.JSONObject;

/**
 * 一种运动的推送解析器（QueryFactory 建）：只处理本运动（setType）的消息；每列把消息里该键的内容
 * 解析成列的目标类型，发到列的事件名（LiveEventBus，比分页与详情页在听）。带比赛 id 的列
 * （单场）只收那一场的消息。String 目标收原文；电竞把整条推送文字发出。
 */
public class EventParser extends BaseParser implements QueryBuilder {
    private static final Gson GSON = new Gson();

    /**
     * Defaults to 1 until setType is called, so an unset parser passes only messages whose
     * getSportType is 1.
     */
    private int type = 1;

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    @Override
    public void addColumn(String key, ParamBuilder column) {
        registerParser(key, column);
    }

    @Override
    public void parseNode(String key, JSONObject node) {
        ParamBuilder column = columnOf(key);
        if (column == null || node == null) {
            return;
        }
        Class<?> target = column.getTargetClass();
        try {
            // String columns get the node's JSON text unchanged; every other target class is built
            // by Gson from that text.
            Object value = target == String.class ? node.toString() : GSON.fromJson(node.toString(), target);
            post(column, value);
        } catch (RuntimeException e) {
            Logan.d("PARSER", key + ": " + e);
        }
    }

    @Override
    public void parseMultiKey(String key, String pushText) {
        ParamBuilder column = columnOf(key);
        if (column != null) {
            post(column, pushText);
        }
    }

    /** 本运动、（单场列）本场比赛的列；其它为 null */
    private ParamBuilder columnOf(String key) {
        if (getSportType() != type || !(getParser(key) instanceof ParamBuilder)) {
            return null;
        }
        ParamBuilder column = (ParamBuilder) getParser(key);
        // A count of 0 accepts every match; any other value must equal getMatchIndex, so count 5
        // with match index 7 returns null.
        if (column.getCount() != 0 && column.getCount() != getMatchIndex()) {
            return null;
        }
        return column;
    }

    private static void post(ParamBuilder column, Object value) {
        if (value != null && column.getLabel() != null) {
            LiveEventBus.get(column.getLabel()).post(value);
        }
    }
}
