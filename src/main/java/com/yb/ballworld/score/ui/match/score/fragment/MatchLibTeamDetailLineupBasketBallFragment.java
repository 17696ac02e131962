/*
 * Shows a basketball team's coach card and player list, using the view model instance owned by the
 * hosting activity. initData requests the coach by team and sport, and the players by team and the
 * activity's season id. The observers registered in bindEvent then render each result. The adapter
 * is created in the constructor and attached in initView. Each player list is passed to it with a
 * header item of type 1 in front.
 */
package com.yb.ballworld.score.ui.match.score.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnevio.sports.GlideImageLoader2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yb.ballworld.baselib.api.data.Coach;
import com.yb.ballworld.baselib.api.data.TeamDataBasketPlayer;
import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView;
import com.yb.ballworld.common.base.BaseRefreshIntervalFragment;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.ui.match.score.activity.MatchLibTeamDetailActivity;
import com.yb.ballworld.score.ui.match.score.adapter.MatchLibTeamDetailLineupBasketBallAdapter;
import com.yb.ballworld.score.ui.match.score.presenter.MatchLibTeamDetailVM;

import java.util.LinkedList;
import java.util.List;

/**
 * 阵容
 */
public class MatchLibTeamDetailLineupBasketBallFragment extends BaseRefreshIntervalFragment {

    /**
     * Created in the constructor with no data, so it already exists when initView attaches it to
     * the RecyclerView.
     */
    MatchLibTeamDetailLineupBasketBallAdapter leftAdapter;

    private int teamId;
    private MatchLibTeamDetailVM vm;

    private String seasonId = "";
    private int sportId;

    RecyclerView rc_player;
    PlaceholderView placeholderView;


    /**
     * Arguments mirror the direct field assignments, so getIntentData can restore the values after
     * the system recreates the fragment.
     */
    public static MatchLibTeamDetailLineupBasketBallFragment newInstance(int teamId, String seasonId, int sportId) {
        MatchLibTeamDetailLineupBasketBallFragment fragment = new MatchLibTeamDetailLineupBasketBallFragment();
        fragment.teamId = teamId;
        fragment.seasonId = seasonId;
        fragment.sportId = sportId;
        Bundle args = new Bundle();
        args.putInt("teamId", teamId);
        args.putString("seasonId", seasonId);
        args.putInt("sportId", sportId);
        fragment.setArguments(args);
        return fragment;
    }


    public MatchLibTeamDetailLineupBasketBallFragment() {
        leftAdapter = new MatchLibTeamDetailLineupBasketBallAdapter(null);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void bindEvent() {
        vm.coach.observe(this, coachRefreshListResult -> {

            Coach coach = coachRefreshListResult.getData();
            // A missing coach, or one with an empty name, hides the coach card and leaves the
            // other fields unfilled.
            if (coach == null || TextUtils.isEmpty(coach.getCnName())) {

                findView(R.id.ll_coach).setVisibility(View.GONE);
                return;
            }
            // The picture is loaded only when a URL is present; otherwise the image view keeps
            // whatever it already shows.
            if (!TextUtils.isEmpty(coach.getPicUrl())) {
                GlideImageLoader2.loadUrlNoPlaceholder(mContext, coach.getPicUrl(), (ImageView) findView(R.id.iv_coach_logo));
            }
            ((TextView) findView(R.id.tv_coach_name)).setText(coach.getCnName());
            // Age and nationality are joined with "、" only when both are present; for example, age
            // 35 and nationality X give "35岁、X", and nationality alone gives just X.
            String summary = "";
            if (coach.getAge() != null) {
                summary += coach.getAge() + "岁";
            }
            if (coach.getNationality() != null) {
                summary += (summary.isEmpty() ? "" : "、") + coach.getNationality();
            }

            ((TextView) findView(R.id.tv_coach_remark)).setText(summary);
            // Keeps only the text before the first space, dropping any time part; an empty or null
            // start gives "--".
            String start = TextUtils.isEmpty(coach.getStart()) ? "--" : coach.getStart().split(" ")[0];
            ((TextView) findView(R.id.tv_coach_start)).setText(start + "起执教");
            ((TextView) findView(R.id.tv_coach_win)).setText("胜率" + coach.getWinRate() + "%");
        });
        vm.teamDataBasketPlayer.observe(this, s -> {
            if (s.getData() != null) {

                // An empty list shows the placeholder, but the adapter still receives a list
                // holding only the header item.
                if (s.getData().size() == 0) {

                    rc_player.setVisibility(View.GONE);
                    placeholderView.showEmpty("暂无数据");
                } else {

                    placeholderView.hide();
                    rc_player.setVisibility(View.VISIBLE);
                }

                List<TeamDataBasketPlayer> newdata = new LinkedList<>();
                // header row for the player list
                TeamDataBasketPlayer ph = new TeamDataBasketPlayer();
                ph.setItemType(1);
                newdata.add(ph);
                // The header sits at position 0, so the real players start at position 1.
                newdata.addAll(s.getData());
                leftAdapter.setNewData(newdata);
            } else {
                // A null list hides the RecyclerView but leaves the adapter's previous rows in
                // place.
                rc_player.setVisibility(View.GONE);
                placeholderView.showEmpty("暂无数据");
            }
        });
    }

    @Override
    protected void initData() {

        MatchLibTeamDetailActivity activity = (MatchLibTeamDetailActivity) getActivity();
        // The activity's season id overrides the value restored from the arguments.
        seasonId = activity.getSeasonId();
        // The coach is requested by team and sport, while players are requested by team and season
        // without the sport id.
        vm.getCoach(teamId, sportId);
        vm.getLineupBasketBallPlayer(teamId, seasonId);
    }

    @Override
    protected void getIntentData() {
        Bundle args = getArguments();
        if (args != null) {
            teamId = args.getInt("teamId", teamId);
            seasonId = args.getString("seasonId", seasonId);
            sportId = args.getInt("sportId", sportId);
        }
    }

    @Override
    public void initVM() {
        MatchLibTeamDetailActivity activity = (MatchLibTeamDetailActivity) getActivity();
        vm = activity.getVm();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.match_lib_team_detail_lineup_basketball;
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return (SmartRefreshLayout) findView(R.id.srl_match_lib_refresh_layout);
    }

    @Override
    protected void initView() {

        ((SmartRefreshLayout) findView(R.id.srl_match_lib_refresh_layout)).setRefreshHeader(getRefreshHeader());
        ((SmartRefreshLayout) findView(R.id.srl_match_lib_refresh_layout)).setRefreshFooter(getRefreshFooter());
        rc_player = (RecyclerView) findView(R.id.rc_player);
        // A vertical, non-reversed linear layout stacks the header and then the players top to
        // bottom.
        rc_player.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rc_player.setAdapter(leftAdapter);
        placeholderView = (PlaceholderView) findView(R.id.placeholder);

    }

}
