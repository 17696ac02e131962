/*
 * Describes one statistics table by its stat name and the list of its column names, both
 * read-only.
 */
package com.yb.ballworld.baselib.api.data;

import java.io.Serializable;
import java.util.List;

public class MatchLibDataTab implements Serializable {
    private List<String> columnName;
    private String statName;

    public String getStatName() {
        return statName;
    }

    /** 本数据表的列名 */
    public List<String> getColumnName() {
        return columnName;
    }
}
