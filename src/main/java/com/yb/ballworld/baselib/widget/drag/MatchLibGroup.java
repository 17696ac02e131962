/*
 * Holds a group of MatchLib entries together with public fields for its id, name, e-sport flag and
 * follow flag; isFollow() turns the int into a boolean.
 */
package com.yb.ballworld.baselib.widget.drag;

import java.io.Serializable;
import java.util.List;

/**
 * 资料库的一组赛事（一个地区/国家）；电竞组（isESport）本身就是一个可关注的赛事，关注状态在 isFollow（1 已关注）。
 */
public class MatchLibGroup implements Serializable {
    public long id;
    public String countryName;
    public boolean isESport;
    public int isFollow;
    private List<MatchLib> list;

    public boolean isFollow() {
        return isFollow == 1;
    }

    public List<MatchLib> getList() {
        return list;
    }
}
