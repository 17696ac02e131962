/*
 * A read-only honour entry. years is a list of strings, so season labels are kept as given, and
 * the list stays null until filled.
 */
package com.yb.ballworld.baselib.api.data;

import java.io.Serializable;
import java.util.List;

/**
 * 球队的一项历史荣誉：荣誉名称、图标与获得的年份（赛季）。
 */
public class HistoryHonor implements Serializable {
    private String name;
    private String logo;
    private List<String> years;

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public List<String> getYears() {
        return years;
    }
}
