/*
 * Item that reports an integer level alongside its item type.
 */
package com.yb.ballworld.common.data.bean;

import com.belnevio.sports.ItemTypeProvider2;

/**
 * 直播首页列表的一项（横幅、热门主播、热门比赛、专题…），按 level 排序。
 */
public interface LevelComparable extends ItemTypeProvider2 {

    int getLevel();
}
