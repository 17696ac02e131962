/*
 * Group title row of the score list. Its item type is fixed, while its type field carries the
 * dataType of the group it heads.
 */
package com.yb.ballworld.score.data;

import com.belnevio.sports.ItemTypeProvider2;

/**
 * 比分列表中的分组标题行（列表行类型 0），如“未开赛 3 场”；type 为该组比赛的 dataType。
 */
public class MatchScoreRootBean implements ItemTypeProvider2 {
    public String value;
    public int type;

    public MatchScoreRootBean(String value, int type) {
        this.value = value;
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getType() {
        return type;
    }

    @Override
    public int getItemType() {
        // Fixed 0 whatever type holds, so every title row uses the same layout.
        return 0;
    }
}
