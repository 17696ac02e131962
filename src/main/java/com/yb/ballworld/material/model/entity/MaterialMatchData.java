/*
 * Wraps the MatchItem2 list for match selection. MaterialMatchListVM treats a null list as empty.
 */
package com.yb.ballworld.material.model.entity;

import com.yb.ballworld.material.entity.MatchItem2;

import java.util.List;

/**
 * 可发布有料的比赛列表（分页）。
 */
public class MaterialMatchData implements java.io.Serializable {
    private List<MatchItem2> list;

    public List<MatchItem2> getList() {
        return list;
    }
}
