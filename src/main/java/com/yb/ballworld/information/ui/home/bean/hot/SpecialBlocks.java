package com.yb.ballworld.information.ui.home.bean.hot;

import com.yb.ballworld.information.ui.home.bean.MatchData;
import java.util.List;

/**
 * 热门页的专题块（一组比赛）
 */
public class SpecialBlocks {
}
