package com.yb.ballworld.baselib.api.entity;

/**
 * 球队进球分布（/v4/team/goalDistribute）：两队各一组进球时段统计（goalStatRateVOS）。
 */
public class GoalDistributeResult extends BaseGoalInfo {
}
