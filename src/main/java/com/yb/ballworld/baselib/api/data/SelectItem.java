/*
 * Holds one selectable confederation code as a read-only string, with no display text of its own.
 */
package com.yb.ballworld.baselib.api.data;

import java.io.Serializable;

/**
 * 世界排名选择框的一项：一个赛区（洲际足联代码，如 UEFA；ALL 为全部），显示名见 MatchLibDetailRankVM.worldName。
 */
public class SelectItem implements Serializable {
    private String confederation;

    public String getConfederation() {
        return confederation;
    }
}
