package com.yb.ballworld.baselib.api.entity;

/**
 * 球队全部近期战绩（/v4/team/allRecentRecords）：与近期战绩同样的结构，比赛列表和球队信息。
 */
public class TeamRecentRecord extends RecentHistory {
}
