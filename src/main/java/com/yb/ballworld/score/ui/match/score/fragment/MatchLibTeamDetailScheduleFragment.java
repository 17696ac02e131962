/*
 * Shows one team's match schedule for a season inside MatchLibTeamDetailActivity, whose view model
 * and season id it borrows. Loading asks the view model for the season tabs. The tab observer
 * rebuilds a row of tabs, marks the first one and requests its schedule. Tab clicks and the
 * all/host/away buttons then request again with the current seasonId and hostGuestType. The
 * schedule observer fills in each match's date and time columns and hands the list to the adapter,
 * or shows the empty or error page.
 */
package com.yb.ballworld.score.ui.match.score.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnevio.sports.ColorUtils2;
import com.belnevio.sports.DateUtils;
import com.belnevio.sports.DensityUtils2;
import com.belnevio.sports.MatchRouter;
import com.belnevio.sports.ParseUtils;
import com.belnevio.sports.PreferenceUtils;
import com.belnevio.sports.Analytics;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yb.ballworld.baselib.api.data.MatchLibTeamTabSelect;
import com.yb.ballworld.baselib.api.data.ScheduleMatch;
import com.yb.ballworld.baselib.data.MatchEnum;
import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView;
import com.yb.ballworld.common.base.BaseRefreshIntervalFragment;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.ui.match.score.activity.MatchLibTeamDetailActivity;
import com.yb.ballworld.score.ui.match.score.adapter.ScheduleMatchRcvAdapter;
import com.yb.ballworld.score.ui.match.score.presenter.MatchLibTeamDetailVM;

import java.util.ArrayList;
import java.util.List;

public class MatchLibTeamDetailScheduleFragment extends BaseRefreshIntervalFragment {

    private RecyclerView containerRcv;
    private SmartRefreshLayout refreshLayout;
    private PlaceholderView placeholderView;
    private ScheduleMatchRcvAdapter rcvAdapter;

    private MatchLibTeamDetailVM vm;
    /**
     * Used by the item click listener to turn a row position into a match id; it is reassigned to
     * the latest result list on each successful load and left unchanged on failure.
     */
    private List<ScheduleMatch> matchList = new ArrayList<>();
    private int selectLevel = 3;
    private int teamId;
    /**
     * Overwritten from the host activity in initData and again by whichever season tab is
     * selected, so the value passed to newInstance only lasts until the first load.
     */
    private String seasonId = "";
    /**
     * Name of the selected tab; when it equals "全部" the time column shows the league name instead
     * of the kick-off time.
     */
    private String seasonName = "";
    /**
     * Venue filter sent with every schedule request: 1 for the all button, 2 for host, 3 for away,
     * set by the button listeners.
     */
    private int hostGuestType = 1;
    /**
     * 2 selects the alternate header layout in initView; 1 selects the football column titles, and
     * any other value gets the non-football titles.
     */
    private int sportType = 1;
    private View headerView;
    private String selectGroupId = "";
    private String selectRoundName = "";

    /**
     * Must run after initView inflates headerView, because the header is attached to the adapter
     * here.
     */
    private void initRecyclerView() {
        rcvAdapter = new ScheduleMatchRcvAdapter(matchList);
        rcvAdapter.setSportType(sportType);
        containerRcv.setLayoutManager(new LinearLayoutManager(getActivity()));
        containerRcv.setAdapter(rcvAdapter);
        rcvAdapter.addHeaderView(headerView);
        rcvAdapter.setOnMatchItemClickListener(position -> {
            // Positions at or past the end of matchList are ignored, so a click on a row that is
            // no longer backed by data opens nothing.
            if (matchList.size() > position) {
                int matchId = ParseUtils.toMatchId(matchList.get(position).getMatchId());
                MatchRouter.openMatchPage(getActivity(),matchId,sportType);
            }
        });
    }

    /**
     * Values are set on the fields and also stored in the arguments, so getIntentData can restore
     * them after the fragment is recreated with default field values.
     */
    public static MatchLibTeamDetailScheduleFragment newInstance(int teamId,String seasonId,int sportType) {
        MatchLibTeamDetailScheduleFragment fragment = new MatchLibTeamDetailScheduleFragment();
        fragment.teamId = teamId;
        fragment.seasonId = seasonId;
        fragment.sportType = sportType;
        Bundle args = new Bundle();
        args.putInt("teamId", teamId);
        args.putString("seasonId", seasonId);
        args.putInt("sportType", sportType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void getIntentData() {
        Bundle args = getArguments();
        if (args != null) {
            // Each key falls back to the current field value when it is missing from the
            // arguments.
            teamId = args.getInt("teamId", teamId);
            seasonId = args.getString("seasonId", seasonId);
            sportType = args.getInt("sportType", sportType);
        }
    }

    /**
     * The button matching status gets the selected state and white text, and the other two get
     * grey text; football and basketball codes map to the same button, so either sport's code
     * highlights it.
     */
    private void updateBtnSelectStatus(int status) {
        findView(R.id.btn_all).setSelected(status == MatchEnum.MATCH_FOOTBALL_ALL.code||status == MatchEnum.MATCH_BASKETBALL_ALL.code);
        ((Button) findView(R.id.btn_all)).setTextColor((status != MatchEnum.MATCH_FOOTBALL_ALL.code&&status != MatchEnum.MATCH_BASKETBALL_ALL.code) ? ColorUtils2.getColor(getContext(), R.color.color_AFAFAF) : Color.parseColor("#ffffff"));
        findView(R.id.btn_host_place).setSelected(status == MatchEnum.MATCH_FOOTBALL_HOST.code||status == MatchEnum.MATCH_BASKETBALL_HOST.code);
        ((Button) findView(R.id.btn_host_place)).setTextColor((status != MatchEnum.MATCH_FOOTBALL_HOST.code&&status != MatchEnum.MATCH_BASKETBALL_HOST.code) ? ColorUtils2.getColor(getContext(), R.color.color_AFAFAF) : Color.parseColor("#ffffff"));
        findView(R.id.btn_away_place).setSelected(status == MatchEnum.MATCH_FOOTBALL_AWAY.code||status == MatchEnum.MATCH_BASKETBALL_AWAY.code);
        ((Button) findView(R.id.btn_away_place)).setTextColor((status != MatchEnum.MATCH_FOOTBALL_AWAY.code&&status != MatchEnum.MATCH_BASKETBALL_AWAY.code) ? ColorUtils2.getColor(getContext(), R.color.color_AFAFAF) : Color.parseColor("#ffffff"));
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return refreshLayout;
    }

    @Override
    protected void onRefreshData() {
        initData();
    }

    @Override
    public boolean enableLazyData() {
        return true;
    }

    @Override
    public PlaceholderView getPlaceholderView() {
        return placeholderView;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.match_lib_team_detail_schedule;
    }

    @Override
    protected void initData() {
        // Casts the host activity, so the fragment only works inside MatchLibTeamDetailActivity;
        // the activity's current season replaces the one stored in the arguments.
        seasonId = ((MatchLibTeamDetailActivity) getActivity()).getSeasonId();
        vm.tabSelect(teamId,seasonId,sportType);
    }

    @Override
    public void initVM() {
        // The view model is the host activity's, so tabSelect and scheduleMatch are shared with it
        // rather than owned by this fragment.
        vm = ((MatchLibTeamDetailActivity) getActivity()).getVm();
    }

    @Override
    protected void processClick(View v) {

    }

    @Override
    protected void initView() {
        refreshLayout = findView(R.id.srl_match_lib_refresh_layout);
        placeholderView = findView(R.id.pv_match_lib_placeholder);
        containerRcv = findView(R.id.rcv_match_lib_container);
        //区分足篮赛程表头
        if (sportType==2){
            headerView = View.inflate(getContext(), R.layout.score_header_match_lib_schedule_team, null);
        }else {
            headerView = View.inflate(getContext(), R.layout.score_header_match_lib_schedule, null);
        }
        initRefreshView();
        // Only pull-to-refresh is used; paging is off and onLoadMoreData does nothing.
        enableLoadMore(false);
        initRecyclerView();

        TextView asiaRateTitle = headerView.findViewById(R.id.tv_schedule_asia_rate_title);
        TextView bigSmallTitle = headerView.findViewById(R.id.tv_schedule_big_small_title);
        TextView scheduleCornersTitle = headerView.findViewById(R.id.tv_schedule_corners_title);
        TextView scheduleLeftTeam = headerView.findViewById(R.id.tv_schedule_left_team_title);
        TextView scheduleRightTeam = headerView.findViewById(R.id.tv_schedule_right_team_right);
        TextView scheduleScore = headerView.findViewById(R.id.tv_schedule_score_title);
        if (sportType==1) {
            // The preference defaults to true, so when it was never stored the handicap and
            // over/under titles are hidden; they are shown only when the flag is explicitly false.
            if (!PreferenceUtils.getBoolean("riskFlag",true)) {
                asiaRateTitle.setText("让球");
                bigSmallTitle.setText("大小");
            }else{
                asiaRateTitle.setText("--");
                bigSmallTitle.setText("--");
                asiaRateTitle.setVisibility(View.GONE);
                bigSmallTitle.setVisibility(View.GONE);
            }
            scheduleCornersTitle.setText("角球");
        } else {
            asiaRateTitle.setText("让分");
            bigSmallTitle.setText("总分");
            // Outside football the corner column title is blanked.
            scheduleCornersTitle.setText("");
        }
        // Highlights the all button to match the initial hostGuestType of 1.
        updateBtnSelectStatus(MatchEnum.MATCH_FOOTBALL_ALL.code);
    }

    @Override
    protected void bindEvent() {
        vm.tabSelect.observe(this,data->{
            LinearLayout llTabs = findView(R.id.ll_tabs);
            // Old tabs are removed first, so a refresh does not append a second set.
            llTabs.removeAllViews();
            // With zero or one tab there is nothing to choose, so the round selector container is
            // hidden.
            if (data.getData().size() <= 1) {
                findView(R.id.fl_schedule_round_container).setVisibility(View.GONE);
            } else {
                findView(R.id.fl_schedule_round_container).setVisibility(View.VISIBLE);
            }
            for (int i = 0; i < data.getData().size(); i++) {
                MatchLibTeamTabSelect bean = data.getData().get(i);
                TextView tabItem = new TextView(mContext);
                tabItem.setText(bean.getSelectName());
                // The tag packs the season id and tab name with "&"; the click listener splits it
                // back, e.g. "123&name" gives seasonId "123" and seasonName "name".
                tabItem.setTag(bean.getSeasonIdArray()+"&"+bean.getSelectName());
                tabItem.setGravity(Gravity.CENTER);
                tabItem.setTextSize(12);
                // The first tab starts selected and requests its schedule, so each non-empty tab
                // list sends one schedule request; an empty list sends none.
                if (i == 0) {
                    tabItem.setTextColor(Color.parseColor("#ffffff"));
                    tabItem.setBackground(ColorUtils2.getDrawable(mContext,R.drawable.common_indicator_gradient_5));
                    seasonId = bean.getSeasonIdArray();
                    vm.getScheduleMatchList(teamId, seasonId,hostGuestType,sportType);
                    seasonName = bean.getSelectName();
                } else {
                    tabItem.setTextColor(ColorUtils2.getColor(mContext, R.color.color_ffFAFAFA));
                    tabItem.setBackground(ColorUtils2.getDrawable(mContext,R.drawable.bg_tab_match_data));
                }
                // Width 0 with weight 1 splits the row evenly among the tabs, each 32dp high.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, DensityUtils2.dp2px(32));
                params.weight = 1;
                params.gravity = Gravity.CENTER;
                tabItem.setOnClickListener(v -> {
                    // Every tab is reset to the unselected look before the clicked one is
                    // highlighted.
                    for (int j = 0; j < llTabs.getChildCount(); j++) {
                        ((TextView) llTabs.getChildAt(j)).setTextColor(ColorUtils2.getColor(mContext,R.color.color_ffFAFAFA));
                        llTabs.getChildAt(j).setBackground(ColorUtils2.getDrawable(mContext,R.drawable.bg_tab_match_data));
                    }
                    tabItem.setTextColor(Color.parseColor("#ffffff"));
                    tabItem.setBackground(ColorUtils2.getDrawable(mContext,R.drawable.common_indicator_gradient_5));
                    // The current hostGuestType is kept, so switching season keeps the venue
                    // filter.
                    seasonId = tabItem.getTag().toString().split("&")[0];
                    seasonName = tabItem.getTag().toString().split("&")[1];
                    vm.getScheduleMatchList(teamId, seasonId,hostGuestType,sportType);
                });
                llTabs.addView(tabItem, params);
            }
        });
        vm.scheduleMatch.observe(this, rankingBeans -> {
            // The refresh indicator stops whether the request succeeded or failed.
            stopRefresh();
            if (rankingBeans.isSuccessed()) {
                matchList.clear();
                List<ScheduleMatch> result = rankingBeans.getData();
                if (result != null && !result.isEmpty()) {
                    hidePage();
                    for (ScheduleMatch item : result) {
                        item.setStartDate(seasonName.equals("全部") ? DateUtils.formatMillis(item.getMatchTime(), "MM-dd") : DateUtils.formatMillis(item.getMatchTime(), "MM-dd"));
                        // Example: a match at 19:30 shows "19:30" under a season tab, but its
                        // league name under the "全部" tab.
                        item.setStartTime(seasonName.equals("全部") ? item.getLeagueName() : DateUtils.formatMillis(item.getMatchTime(), "HH:mm"));
                    }
                    matchList = result;
                } else {
                    showPageEmpty("");
                    matchList = new ArrayList<>();
                }
                rcvAdapter.setNewData(result);
            } else {
                // On failure the list and adapter keep their previous rows and only the error page
                // is shown.
                showPageError(rankingBeans.getErrorMsg());
            }
        });
        findView(R.id.btn_all).setOnClickListener(v -> {
            Analytics.instance.trackFilterClick();
            hostGuestType = 1;
            // Reuses the seasonId of the selected tab; the venue code passed equals the one just
            // stored in hostGuestType.
            vm.getScheduleMatchList(teamId, seasonId,1,sportType);
            updateBtnSelectStatus(MatchEnum.MATCH_FOOTBALL_ALL.code);
        });
        findView(R.id.btn_host_place).setOnClickListener(v -> {
            Analytics.instance.trackFilterClick();
            hostGuestType = 2;
            vm.getScheduleMatchList(teamId, seasonId,2,sportType);
            // The football code is used for either sport, which updateBtnSelectStatus accepts.
            updateBtnSelectStatus(MatchEnum.MATCH_FOOTBALL_HOST.code);
        });
        findView(R.id.btn_away_place).setOnClickListener(v -> {
            Analytics.instance.trackFilterClick();
            hostGuestType = 3;
            vm.getScheduleMatchList(teamId, seasonId,3,sportType);
            updateBtnSelectStatus(MatchEnum.MATCH_FOOTBALL_AWAY.code);
        });
    }

    @Override
    protected void onLoadMoreData() {

    }

}
