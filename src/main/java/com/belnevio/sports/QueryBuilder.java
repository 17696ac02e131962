/*
 * A single registration hook that takes a message key and the column built for it.
 */
package com.belnevio.sports;

/**
 * 一种推送的解析器：按消息里的键登记一列（键、目标类型、事件名、只收哪场比赛）。
 */
public interface QueryBuilder {
    void addColumn(String key, ParamBuilder column);
}
