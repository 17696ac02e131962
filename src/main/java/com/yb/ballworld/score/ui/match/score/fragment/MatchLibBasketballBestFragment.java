/*
 * Reuses the football best page as is, except that the request asks the view model for basketball
 * statistics for the same season and the same team/player selector.
 */
package com.yb.ballworld.score.ui.match.score.fragment;

/**
 * 联赛资料页的“最佳”（篮球）：与足球相同的两张榜，取篮球的最佳统计（按 tag 分球队/球员）。
 */
public class MatchLibBasketballBestFragment extends MatchLibFootballBestFragment {

    public static MatchLibBasketballBestFragment newInstance(int sportType) {
        MatchLibBasketballBestFragment fragment = new MatchLibBasketballBestFragment();
        fragment.setArguments(args(sportType));
        return fragment;
    }

    @Override
    protected void request(int which) {
        vm.getBasketballStatBest(seasonId, 1, which);
    }
}
