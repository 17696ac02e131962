/*
 * Holds the bar list exactly as received; grouping bars by name into one statistic is left to
 * callers.
 */
package com.yb.ballworld.baselib.api.data;

import com.yb.ballworld.material.entity.BarStatEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 联赛柱状统计的原始数据：一条一根柱（名称、球队、数值），同名的柱属于同一项统计。
 */
public class MatchLibInfoBarStat implements Serializable {
    /**
     * Returned as the same reference, so it may be null when the response omits it.
     */
    private List<BarStatEntity> list;

    public List<BarStatEntity> getList() {
        return list;
    }
}
