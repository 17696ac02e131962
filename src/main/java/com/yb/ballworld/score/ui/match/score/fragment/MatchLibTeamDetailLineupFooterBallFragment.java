/*
 * Shows a team's player statistics in two side-by-side lists, along with the team's coach and a
 * row of season tabs. The host activity's shared view model supplies all the data. initData
 * requests the tabs and the coach. The tab observer selects the first tab and requests its
 * players, and the player observer rebuilds both lists through setNewData. The sort column and
 * direction live in orderIndex and orderStatue, which the right adapter's callback and tab clicks
 * change and orderList applies, while the two lists scroll together by mirroring each other's
 * scroll deltas.
 */
package com.yb.ballworld.score.ui.match.score.fragment;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnevio.sports.Analytics;
import com.belnevio.sports.ColorUtils2;
import com.belnevio.sports.DensityUtils2;
import com.belnevio.sports.GlideImageLoader2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yb.ballworld.baselib.api.data.Coach;
import com.yb.ballworld.baselib.api.data.LineupPlayer;
import com.yb.ballworld.baselib.api.data.MatchLibTeamTabSelect;
import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView;
import com.yb.ballworld.common.base.BaseRefreshIntervalFragment;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.ui.match.score.activity.MatchLibTeamDetailActivity;
import com.yb.ballworld.score.ui.match.score.adapter.MatchLibTeamDetailLineupLeftAdapter;
import com.yb.ballworld.score.ui.match.score.adapter.MatchLibTeamDetailLineupRightAdapter;
import com.yb.ballworld.score.ui.match.score.presenter.MatchLibTeamDetailVM;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class MatchLibTeamDetailLineupFooterBallFragment extends BaseRefreshIntervalFragment {
    private int teamId;
    private String seasonId = "";
    private MatchLibTeamDetailVM vm;
    RecyclerView rc_player,rc_info;
    /**
     * Chooses which LineupPlayer getter orderList reads; any value outside 0 to 12 leaves every
     * player's sort key at -0.0.
     */
    int orderIndex = 0; //  0 评分   1 进球 2助攻 3 上场 4首发 5 时长 6 黄 7 红  8射击  9 传球   10 对抗  11 MVP 12市值
    /**
     * Any other value skips sorting in orderList, so players keep the order the list already has.
     */
    int orderStatue = 2; //  2 降序  3 升序
    private int sportId;

    PlaceholderView placeholderView;

    /**
     * Both adapters start empty and are later given the same row list, so a given position refers
     * to the same player in each list.
     */
    MatchLibTeamDetailLineupLeftAdapter leftAdapter = new MatchLibTeamDetailLineupLeftAdapter(null);
    /**
     * The callback passes the direction first and the column second, then re-sorts and redraws
     * both lists with the new order.
     */
    MatchLibTeamDetailLineupRightAdapter rightAdapter = new MatchLibTeamDetailLineupRightAdapter(null, (s, p) -> {
        orderIndex = p;
        orderStatue = s;

        setNewData();
        return null;
    });

    /**
     * Team, season and sport are stored into fields and kept in the arguments.
     */
    public static MatchLibTeamDetailLineupFooterBallFragment newInstance(int id,
                                                                         String seasonId,
                                                                         int sportId) {
        // The fields are set directly and also saved in the arguments, so getIntentData can
        // restore them after the fragment is recreated.
        MatchLibTeamDetailLineupFooterBallFragment fragment = new MatchLibTeamDetailLineupFooterBallFragment();
        fragment.teamId = id;
        fragment.seasonId = seasonId;
        fragment.sportId = sportId;
        Bundle args = new Bundle();
        args.putInt("teamId", id);
        args.putString("seasonId", seasonId);
        args.putInt("sportId", sportId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    protected void bindEvent() {
        // Rebuilds the tab row each time a tab list arrives; earlier tabs are removed first so
        // repeated responses do not pile up.
        vm.tabSelect.observe(this, wlResponseMatchLibTeamTabSelect -> {
            if (wlResponseMatchLibTeamTabSelect.getData().size() > 0) {
                hidePage();
            }
            LinearLayout parent = findView(R.id.ll_tabs);
            parent.removeAllViews();
            // The count includes entries named 全部, even though the loop below skips them, so the
            // container is shown whenever the raw list has two or more entries.
            if (wlResponseMatchLibTeamTabSelect.getData().size() <= 1) {
                findView(R.id.fl_schedule_round_container).setVisibility(View.GONE);
            } else {
                findView(R.id.fl_schedule_round_container).setVisibility(View.VISIBLE);
            }
            boolean firstSelect = true;
            for (int i = 0; i < wlResponseMatchLibTeamTabSelect.getData().size(); i++) {
                MatchLibTeamTabSelect select = wlResponseMatchLibTeamTabSelect.getData().get(i);
                // Entries named 全部 get no tab; if every entry is one of these, no tab is selected
                // and no player request is made here.
                if (select.getSelectName().equals("全部")) {
                    continue;
                }
                TextView textView = new TextView(mContext);
                textView.setText(select.getSelectName());

                // The tag carries the season id string, which the click handler reads back to
                // request that season's players.
                textView.setTag(select.getSeasonIdArray());
                textView.setGravity(Gravity.CENTER);
                textView.setTextSize(12);
                // The first tab that is kept is highlighted and its players are loaded at once;
                // the later tabs are drawn unselected.
                if (firstSelect == true) {
                    textView.setTextColor(Color.parseColor("#ffffff"));
                    textView.setBackground(ColorUtils2.getDrawable(mContext, R.drawable.common_indicator_gradient_5));
                    seasonId = select.getSeasonIdArray();
                    vm.getLineupPlayers(teamId, seasonId, sportId);
                    firstSelect = false;
                } else {
                    textView.setTextColor(ColorUtils2.getColor(mContext, R.color.color_ffFAFAFA));
                    textView.setBackground(ColorUtils2.getDrawable(mContext, R.drawable.bg_tab_match_data));
                }
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        0, DensityUtils2.dp2px(32));
                lp.weight = 1;
                lp.gravity = Gravity.CENTER;
                // Every child of the row is one of these TextViews, which makes the cast inside
                // the loop valid.
                textView.setOnClickListener(v -> {
                    Analytics.INSTANCE.track();
                    // Switching seasons resets sorting to column 0 in descending order, so the
                    // header starts from the default sort.
                    orderIndex = 0;
                    orderStatue = 2;
                    for (int j = 0; j < parent.getChildCount(); j++) {
                        ((TextView) parent.getChildAt(j)).setTextColor(ColorUtils2.getColor(mContext, R.color.color_ffFAFAFA));
                        parent.getChildAt(j).setBackground(ColorUtils2.getDrawable(mContext, R.drawable.bg_tab_match_data));
                    }
                    textView.setTextColor(Color.parseColor("#ffffff"));
                    textView.setBackground(ColorUtils2.getDrawable(mContext, R.drawable.common_indicator_gradient_5));
                    seasonId = textView.getTag().toString();
                    vm.getLineupPlayers(teamId, seasonId, sportId);
                });
                parent.addView(textView, lp);
            }
        });

        vm.coach.observe(this, coachWlResponse -> {
            Coach coach = coachWlResponse.getData();
            // Without a coach or a coach name the whole coach row is hidden, and none of the
            // fields below are filled in.
            if (coach == null || TextUtils.isEmpty(coach.getCnName())) {
                findView(R.id.ll_coach).setVisibility(View.GONE);
                return;
            }
            if (!TextUtils.isEmpty(coach.getPicUrl())) {
                GlideImageLoader2.loadUrlNoPlaceholder(mContext, coach.getPicUrl(), (ImageView) findView(R.id.iv_coach_logo));
            }
            ((TextView) findView(R.id.tv_coach_name)).setText(coach.getCnName());
            // A null age shows as a dash; for example, age 45 with a nationality appends "、" and
            // the nationality after "45岁".
            String remarks = coach.getAge() == null ? "-岁" : coach.getAge() + "岁";
            if (coach.getNationality() != null) {
                remarks += "、" + coach.getNationality();
            }
            ((TextView) findView(R.id.tv_coach_remark)).setText(remarks);

            // Only the text before the first space is kept, so a start value with a time part
            // shows just its leading date part.
            if (coach.getStart() != null) {
                ((TextView) findView(R.id.tv_coach_start)).setText(coach.getStart().split(" ")[0] + "起执教");
            }
            ((TextView) findView(R.id.tv_coach_win)).setText("胜率" + coach.getWinRate() + "%");
        });

        vm.lineupPlayers.observe(this, data -> {
            // A null player list hides the table and shows the empty placeholder; a non-null list,
            // even an empty one, goes through setNewData.
            if (data.getData() != null) {
                setNewData();
            } else {
                findView(R.id.iv_animation_view).setVisibility(View.INVISIBLE);
                findView(R.id.ll_table).setVisibility(View.GONE);
                placeholderView.showEmpty("暂无数据");
            }
        });

        rc_player.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Calling scrollBy on the other list fires its onScrolled while its state stays
                // idle, so the mirrored scroll does not echo back and loop.
                if (rc_player.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {//只有手动才能滑动
                    rc_info.scrollBy(dx, dy);//跟随
                }
            }
        });

        rc_info.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (rc_info.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {//只有手动才能滑动
                    rc_player.scrollBy(dx, dy);//跟随
                }
            }
        });
    }

    @Override
    protected void getIntentData() {
        Bundle args = getArguments();
        if (args != null) {
            // Each value falls back to the current field, so a missing key keeps whatever
            // newInstance set.
            teamId = args.getInt("teamId", teamId);
            seasonId = args.getString("seasonId", seasonId);
            sportId = args.getInt("sportId", sportId);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.match_lib_team_detail_lineup;
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return findView(R.id.srl_match_lib_refresh_layout);
    }

    @Override
    protected void initData() {
        // The season from the host activity replaces the one from the arguments before the first
        // tab request.
        seasonId = ((MatchLibTeamDetailActivity) getActivity()).getSeasonId();
        vm.tabSelect(teamId, seasonId, sportId);
        vm.getCoach(teamId, sportId);
    }

    @Override
    public void initVM() {
        // The view model comes from the host activity, so any other host fails this cast with a
        // ClassCastException.
        vm = ((MatchLibTeamDetailActivity) getActivity()).getVm();
    }

    @Override
    protected void initView() {
        ((SmartRefreshLayout) findView(R.id.srl_match_lib_refresh_layout)).setRefreshHeader(getRefreshHeader());
        ((SmartRefreshLayout) findView(R.id.srl_match_lib_refresh_layout)).setRefreshFooter(getRefreshFooter());



        rc_player = findView(R.id.rc_player);
        rc_player.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        rc_player.setAdapter(leftAdapter);

        rc_info = findView(R.id.rc_info);
        rc_info.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        rc_info.setAdapter(rightAdapter);

        placeholderView = findView(R.id.placeholder);
    }

    @Override
    public void onResume() {
        super.onResume();
        View view = findView(R.id.iv_animation_view);
        if (view==null) return;
        // The tag marks the hint animation as played, so later resumes skip it once the delayed
        // task has run.
        if (view.getTag()==null){
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setTag("1");
                ObjectAnimator translationX = ObjectAnimator.ofFloat(view, "translationX", 0, 300);
                translationX.setDuration(2000);
                // A repeat count of 2 plays the 0 to 300 px slide three times, each pass lasting 2
                // seconds.
                translationX.setRepeatCount(2);
                translationX.start();
            }
        }, 1000);
        }
    }

    /**
     * Sets a numeric sort key on each player, sorts the list returned by getData by that key, and
     * numbers the players from 1 in the new order.
     */
    List<LineupPlayer> orderList() {
        List<LineupPlayer> list = vm.lineupPlayers.getData();
        for (int p = 0; p < list.size(); p++) {
            try {
                String orderStr = "";
                if (orderIndex == 0) {
                    orderStr = list.get(p).getRating().toString();
                } else if (orderIndex == 1) {
                    orderStr = list.get(p).getGoals().toString();

                } else if (orderIndex == 2) {
                    orderStr = list.get(p).getAssist().toString();

                } else if (orderIndex == 3) {
                    orderStr = list.get(p).getMatches().toString();

                } else if (orderIndex == 4) {
                    orderStr = list.get(p).getStarted().toString();

                } else if (orderIndex == 5) {
                    orderStr = list.get(p).getMinutesPlayed().toString();

                } else if (orderIndex == 6) {
                    orderStr = list.get(p).getYellow().toString();

                } else if (orderIndex == 7) {
                    orderStr = list.get(p).getRed().toString();

                } else if (orderIndex == 8) {
                    orderStr = list.get(p).getTotalShots().toString();

                } else if (orderIndex == 9) {
                    orderStr = list.get(p).getPassesPercent().toString();

                } else if (orderIndex == 10) {
                    orderStr = list.get(p).getTotalDuels().toString();

                }else if (orderIndex == 11) {
                    orderStr = list.get(p).getMvp().toString();

                }else if (orderIndex == 12) {
                    orderStr = list.get(p).getMarketvalue().toString();

                }
                // Empty values and "-" sort as -0.0, which compares equal to 0.0 under the
                // comparators below, so they tie with real zeros.
                if (TextUtils.isEmpty(orderStr)||orderStr.equals("-")) {
                    list.get(p).setOrder(-0.0F);
                }
                else {
                    // A value with a colon is sorted by the sum of its two parts; for example,
                    // "3:2" gives 5.0.
                    if (orderStr.contains(":")){
                        list.get(p).setOrder(Float.parseFloat(orderStr.split(":")[0])+Float.parseFloat(orderStr.split(":")[1]));
                    }
                    else {
                        list.get(p).setOrder(Float.parseFloat(orderStr));

                    }
                }


            }catch (Exception e){
                // Any failure, such as a null stat or text that is not a number, gives the player
                // the same -0.0 key as a missing value.
                list.get(p).setOrder(-0.0F);
                e.printStackTrace();
            }
        }
        if (orderStatue == 2) {
            // Collections.sort is stable, so players with equal keys keep their previous relative
            // order.
            Collections.sort(list, (a, b) -> {
                if (a.getOrder() > b.getOrder()) {
                    return -1;
                } else if (a.getOrder() < b.getOrder()) {
                    return 1;
                }
                return 0;
            });

        } else if (orderStatue == 3) {
            Collections.sort(list, (a, b) -> {
                if (a.getOrder() > b.getOrder()) {
                    return 1;
                } else if (a.getOrder() < b.getOrder()) {
                    return -1;
                }
                return 0;
            });
        }
        // Ranks are assigned after sorting, so rank 1 is the first row in the chosen direction.
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setRank(i + 1);
        }
        return list;
    }

    void setNewData(){
        // The empty state only toggles visibility; the header row below is still built and passed
        // to both adapters.
        if (vm.lineupPlayers.getData().size()==0){
            findView(R.id.ll_table).setVisibility( View.GONE);
            findView(R.id.iv_animation_view).setVisibility(View.INVISIBLE);
            placeholderView.showEmpty("暂无数据");
        }
        else {
            findView(R.id.iv_animation_view).setVisibility( View.VISIBLE);
            findView(R.id.ll_table).setVisibility( View.VISIBLE);
            placeholderView.hide();

        }
        List<LineupPlayer> list = new LinkedList<>();
        // The header row has item type 1 and carries the current column and direction for the
        // adapters to draw the sort state.
        LineupPlayer leftTitle = new LineupPlayer();
        leftTitle.setItmeType(1);
        leftTitle.setOrderIndex(orderIndex);
        leftTitle.setOrderStatue(orderStatue);
        list.add(leftTitle);
        list.addAll(orderList());
        // Both adapters receive the same list object, so header and player rows line up across the
        // two lists.
        leftAdapter.setNewData(list);
        rightAdapter.setNewData(list);
    }

}
