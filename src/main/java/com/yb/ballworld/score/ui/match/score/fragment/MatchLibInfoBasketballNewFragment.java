/*
 * Basketball overview page: it inherits all behaviour of the football overview and adds only its
 * own factory, which stores the season under the same argument key.
 */
package com.yb.ballworld.score.ui.match.score.fragment;

/**
 * 联赛资料页的“概况”（篮球）：与足球相同的赛季资料与接下来的比赛（比赛卡片按篮球主客位置显示）。
 */
public class MatchLibInfoBasketballNewFragment extends MatchLibInfoFootballFragmentNew {

    public static MatchLibInfoBasketballNewFragment newInstance(String seasonId) {
        MatchLibInfoBasketballNewFragment fragment = new MatchLibInfoBasketballNewFragment();
        fragment.setArguments(args(seasonId));
        return fragment;
    }
}
