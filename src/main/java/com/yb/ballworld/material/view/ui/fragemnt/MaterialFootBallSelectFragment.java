/*
 * Adds a league filter to the match picker. The dialog offers "全部联赛" plus each distinct league
 * among the loaded matches. The chosen league narrows what showMatches hands to the adapter, while
 * allMatches stays complete.
 */
package com.yb.ballworld.material.view.ui.fragemnt;

import com.yb.ballworld.information.data.MaterialParams;
import com.yb.ballworld.match.ui.dialog.SinglePickDialog;
import com.yb.ballworld.material.entity.MatchItem2;

import java.util.ArrayList;
import java.util.List;

/**
 * 选比赛页的一个球类（足球、篮球都用它，参数里的 sportType 区分）；筛选按联赛：从列表里的联赛中选一个，“全部联赛”不筛。
 */
public class MaterialFootBallSelectFragment extends MaterialBaseSelectFragment {
    static final String ALL_LEAGUES = "全部联赛";
    private String league = ALL_LEAGUES;

    public static MaterialFootBallSelectFragment newInstance(MaterialParams params) {
        MaterialFootBallSelectFragment fragment = new MaterialFootBallSelectFragment();
        fragment.setArguments(args(params));
        return fragment;
    }

    @Override
    public void onFilterButtonClick() {
        if (getActivity() == null) {
            return;
        }
        // The all-leagues entry is always first, and the other leagues follow in the order of
        // their first match. The current choice is preselected in the dialog.
        List<String> leagues = new ArrayList<>();
        leagues.add(ALL_LEAGUES);
        for (MatchItem2 item : allMatches) {
            if (!leagues.contains(item.getLeagueName())) {
                leagues.add(item.getLeagueName());
            }
        }
        new SinglePickDialog().setDataList(leagues).setSelectNum(league)
                .setOnConfirmClickListener(this::filter)
                .showDialog(getActivity().getSupportFragmentManager());
    }

    void filter(String selected) {
        // A null pick resets the filter to all leagues.
        league = selected == null ? ALL_LEAGUES : selected;
        List<MatchItem2> shown = new ArrayList<>();
        for (MatchItem2 item : allMatches) {
            if (ALL_LEAGUES.equals(league) || league.equals(item.getLeagueName())) {
                shown.add(item);
            }
        }
        showMatches(shown);
    }

    @Override
    protected void showMatches(List<MatchItem2> matches) {
        // A reload passes allMatches itself, so with a league chosen the full list is narrowed
        // again before display. filter then passes a new list, so this branch does not recurse.
        if (!ALL_LEAGUES.equals(league) && matches == allMatches) {
            filter(league);
            return;
        }
        super.showMatches(matches);
    }
}
