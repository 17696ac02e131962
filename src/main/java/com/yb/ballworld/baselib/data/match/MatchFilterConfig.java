/*
 * Filter settings for the score list, built through one of two constructors and read back through
 * getters. Because the fields are public, callers and a JSON mapper can also write them directly.
 */
package com.yb.ballworld.baselib.data.match;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 比分列表的筛选设置（按筛选类型与状态缓存为 JSON）。
 * id 为筛选项（0 全部、6 竞彩、9 热门…），type 为筛选类别，saveType 决定读联赛 id 还是标签 id，
 * status 为 "" 或比赛状态码，date 为筛选日期。
 */
public class MatchFilterConfig implements Serializable {
    public boolean isAll;
    public int saveType;
    public String status;
    /**
     * date and name start as "", but either constructor can overwrite them with null.
     */
    public String date = "";
    public String name = "";
    public ArrayList<String> leagueIdList;
    /**
     * These are boxed and can hold null; getFilterId reads id with a 0 fallback, while getId
     * returns it unchanged.
     */
    public Integer type = 0;
    public Integer id = 0;
    public ArrayList<String> tabIdList;

    public MatchFilterConfig() {
    }

    /** 默认筛选：status 为 "" 表示全部状态 */
    public MatchFilterConfig(boolean isAll, String status, String date, int type, String name,
                             ArrayList<String> leagueIdList) {
        // This form leaves saveType and id at 0 and tabIdList null.
        this.isAll = isAll;
        this.status = status;
        this.date = date;
        this.type = type;
        this.name = name;
        this.leagueIdList = leagueIdList;
    }

    public MatchFilterConfig(boolean isAll, int saveType, String status, String date, String name,
                             ArrayList<String> leagueIdList, int type, int id, ArrayList<String> tabIdList) {
        // Sets all nine fields from the arguments; type and id are boxed from int here, so they
        // are never null after this constructor.
        this.isAll = isAll;
        this.saveType = saveType;
        this.status = status;
        this.date = date;
        this.name = name;
        this.leagueIdList = leagueIdList;
        this.type = type;
        this.id = id;
        this.tabIdList = tabIdList;
    }

    public boolean isAll() {
        return isAll;
    }

    public void setAll(boolean all) {
        isAll = all;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDate() {
        return date;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getId() {
        return id;
    }

    /** 筛选项 id，未设置时为 0 */
    public int getFilterId() {
        return id == null ? 0 : id;
    }

    public ArrayList<String> getLeagueIdList() {
        return leagueIdList;
    }

    public void setLeagueIdList(ArrayList<String> leagueIdList) {
        this.leagueIdList = leagueIdList;
    }

    public ArrayList<String> getTabIdList() {
        return tabIdList;
    }
}
