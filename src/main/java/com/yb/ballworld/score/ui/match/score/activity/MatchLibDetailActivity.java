/*
 * Shows the data-library page for one league, with a collapsing header of league details, a follow
 * button, a season picker and a tab pager of per-season fragments. Intent extras supply the
 * league, season, sport type and starting tab. initData asks the view model for the league detail
 * and the season list. Observers registered in bindEvent turn each result into view updates. The
 * season-list result picks the active season and only then builds the pager, so no tab exists
 * until that list arrives. Follow or unfollow results flip the stored follow flag and post an
 * event on a LiveEventBus channel, as does a season change.
 */
package com.yb.ballworld.score.ui.match.score.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnevio.sports.Analytics;
import com.belnevio.sports.GlideImageLoader2;
import com.belnevio.sports.LiveDataResult;
import com.belnevio.sports.MatchLibDetailParams;
import com.belnevio.sports.PreferenceUtils;
import com.belnevio.sports.ToastUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.yb.ballworld.baselib.api.data.AttentionResultBean;
import com.yb.ballworld.baselib.api.data.LeagueAttentionEvent;
import com.yb.ballworld.baselib.api.data.LeagueInfo;
import com.yb.ballworld.baselib.api.data.MatchLibSeason;
import com.yb.ballworld.baselib.api.data.TabTypeIndex;
import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView;
import com.yb.ballworld.common.base.BaseRefreshActivity;
import com.yb.ballworld.common.base.CommonFragmentStateAdapter;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.ui.match.dialog.SeasonSelectDialog;
import com.yb.ballworld.score.ui.match.score.fragment.MatchLibBasketRankingFragment;
import com.yb.ballworld.score.ui.match.score.fragment.MatchLibBasketballBestFragment;
import com.yb.ballworld.score.ui.match.score.fragment.MatchLibDataFragment;
import com.yb.ballworld.score.ui.match.score.fragment.MatchLibFootballBestFragment;
import com.yb.ballworld.score.ui.match.score.fragment.MatchLibInfoBasketballNewFragment;
import com.yb.ballworld.score.ui.match.score.fragment.MatchLibInfoFootballFragmentNew;
import com.yb.ballworld.score.ui.match.score.fragment.MatchLibIntegralFragmentNew;
import com.yb.ballworld.score.ui.match.score.fragment.MatchLibRankFragment;
import com.yb.ballworld.score.ui.match.score.fragment.MatchLibScheduleFragment;
import com.yb.ballworld.score.ui.match.score.presenter.MatchLibDetailVM;
import com.yb.ballworld.skin.SkinManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/SCORE/MatchLibDetailActivity")
public class MatchLibDetailActivity extends BaseRefreshActivity {
    /**
     * Page the pager opens on after it is built; only the MatchLibDetailParams extra sets it, so
     * launch() always opens page 0.
     */
    private int tabIndex = 0;//tab位置
    /**
     * Only 1 and 2 produce tabs in initViewPager; it is also passed to the follow calls and
     * several fragments.
     */
    private int sportType = 0;
    /**
     * Requested season, later replaced by the season actually chosen from the list; a missing
     * "MATCH_SEASON_ID" extra leaves it null, which TextUtils.equals tolerates.
     */
    private String seasonId = "";
    private String leagueId = "";
    private List<MatchLibSeason> seasonList = new ArrayList<>();
    /**
     * Season currently shown in the title; the picker dialog opens with it preselected.
     */
    private MatchLibSeason selectSeason = null;
    /**
     * Stays null until the league detail loads; the follow button ignores clicks while it is null.
     */
    private LeagueInfo leagueInfo;

    private MatchLibDetailVM matchLibDetailVM;

    public ViewPager containerVp;
    private SlidingTabLayout tabLayout;

    private ImageView ivMatch, backIv, followIconIv, iconIv, titleIconIv;
    private LinearLayout followLayout, topRootLl, titleSeasonLl;
    private RelativeLayout detailTitleTv;
    public TextView followTextTv, nameCnTv, nameEnTv, teamNumTv, playerNumTv, worthTv, titleSeasonNameTv, titleLeagueNameTv;
    private AppBarLayout appBarLayout;
    private CoordinatorLayout clAppBar;
    public FrameLayout frameContainer;
    private FrameLayout rootFl;
    private PlaceholderView placeholderView;

    @Override
    protected void getIntentData() {
        if (getIntent() == null) return;
        Serializable serializable = getIntent().getSerializableExtra("params");
        if (serializable == null) {
            // The plain extras are read only when the league id extra is present, so an intent
            // without either form keeps empty ids.
            if (getIntent().hasExtra("MATCH_LIB_LEAGUE_ID")) {
                seasonId = getIntent().getStringExtra("MATCH_SEASON_ID");
                leagueId = getIntent().getStringExtra("MATCH_LIB_LEAGUE_ID");
                sportType = getIntent().getIntExtra("MATCH_LIB_SPORT_TYPE", 0);
            }
            return;
        }
        if (serializable instanceof MatchLibDetailParams) {
            MatchLibDetailParams params = (MatchLibDetailParams) serializable;
            seasonId = params.getSeasonId();
            leagueId = params.getLeagueId();
            sportType = params.getSportType();
            tabIndex = params.getTabIndex();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.score_activity_match_lib_detail;
    }

    @Override
    protected void initData() {
        matchLibDetailVM.getLeagueDetail(leagueId);
        matchLibDetailVM.getSeasonList(leagueId);
    }

    @Override
    protected void initImmersionBar() {
        // Both branches end with transparent status and navigation bars; night mode asks for light
        // status-bar icons.
        if (SkinManager.getInstance().isNightMode()) {
            ImmersionBar.with(this)
                    .statusBarDarkFont(false, 0.5f)
                    .statusBarColor(R.color.transparent)
                    .navigationBarColor(com.yb.ballworld.baselib.R.color.transparent)
                    .init();
        } else {
            ImmersionBar.with(this)
                    .statusBarColor(getStatusBarColor())
                    .statusBarColor(R.color.transparent)
                    .navigationBarColor(com.yb.ballworld.baselib.R.color.transparent)
                    .init();
        }
    }

    @Override
    public void initVM() {
        matchLibDetailVM = getViewModel(MatchLibDetailVM.class);

    }

    @Override
    protected void initView() {
        containerVp = (ViewPager) findView(R.id.vp_match_lib_container);
        ivMatch = (ImageView) findView(R.id.iv_match_bg);
        tabLayout = (SlidingTabLayout) findView(R.id.stl_match_lib_tab_layout);
        backIv = (ImageView) findView(R.id.iv_match_lib_back);

        followLayout = (LinearLayout) findView(R.id.ll_match_lib_attention);
        followTextTv = (TextView) findView(R.id.tv_match_lib_attention_text);
        followIconIv = (ImageView) findView(R.id.iv_match_lib_attention_icon);

        iconIv = (ImageView) findView(R.id.iv_match_lib_detail_icon);
        nameCnTv = (TextView) findView(R.id.tv_match_lib_detail_cn_name);
        nameEnTv = (TextView) findView(R.id.tv_match_lib_detail_en_name);
        teamNumTv = (TextView) findView(R.id.tv_match_lib_detail_team_num);
        playerNumTv = (TextView) findView(R.id.tv_match_lib_detail_player_num);
        worthTv = (TextView) findView(R.id.tv_match_lib_detail_worth);
        appBarLayout = (AppBarLayout) findView(R.id.app_bar_layout);
        clAppBar = (CoordinatorLayout) findView(R.id.cl_app_bar);
        topRootLl = (LinearLayout) findView(R.id.ll_match_lib_detail_top_root);

        titleSeasonLl = (LinearLayout) findView(R.id.ll_detail_title_season);
        titleSeasonNameTv = (TextView) findView(R.id.tv_detail_title_season_name);

        detailTitleTv = (RelativeLayout) findView(R.id.rl_detail_title);
        titleIconIv = (ImageView) findView(R.id.iv_detail_title_icon);
        titleLeagueNameTv = (TextView) findView(R.id.tv_detail_title_league_name);

        rootFl = (FrameLayout) findView(R.id.fl_match_lib_detail_root);
        placeholderView = (PlaceholderView) findView(R.id.pv_match_lib_placeholder);

        // sportType 2 gets the basketball background; every other value falls back to the football
        // one.
        ivMatch.setImageResource(2 == sportType ? R.drawable.bg_match_lib_basketball : R.drawable.bg_match_lib_football);
        teamNumTv.setText("球队--");
        playerNumTv.setText("球员--");
        // This branch must agree with the one in setLeagueInfoView: sportType 1 shows the worth
        // label, everything else the foreign-player label.
        worthTv.setText(sportType == 1 ? "身价--欧元" : "外援--人");

        containerVp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Each tab switch, by swipe or tab tap, sends an analytics report.
                Analytics.INSTANCE.report();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void processClick(View view) {

    }

    @Override
    protected void bindEvent() {
        backIv.setOnClickListener(view -> finish());
        titleSeasonLl.setOnClickListener(view -> {
            // The picker only opens once a season list has loaded.
            if (seasonList != null && !seasonList.isEmpty()) {
                Analytics.INSTANCE.report();
                showDateSelectDialog(seasonList);
            }
        });
        followLayout.setOnClickListener(view -> {
            if (leagueInfo == null) {
                return;
            }
            Analytics.INSTANCE.report();
            // Flag 0 sends a follow request and flag 1 an unfollow request. Any other flag, such
            // as the non-clickable state 2, does nothing on click.
            if (leagueInfo.getFollowFlag() == 0) {
                matchLibDetailVM.addLeagueAttention(leagueId, sportType);
            } else if (leagueInfo.getFollowFlag() == 1) {
                matchLibDetailVM.removeLeagueAttention(leagueId, sportType);
            }
        });
        placeholderView.setPageErrorRetryListener(view -> {
            // On retry the league detail is fetched again only if it never loaded, while the
            // season list is always fetched again, because either failure shows the same error
            // page.
            showPageLoading();
            if (leagueInfo == null) {
                matchLibDetailVM.getLeagueDetail(leagueId);
            }
            matchLibDetailVM.getSeasonList(leagueId);
        });
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Fraction of the header scrolled away, from 0 (expanded) to 1 (collapsed). For
                // example, with a scroll range of 400 and an offset of -200 the fraction is 0.5:
                // the top block fades to 0.5 and the title bar shows at 0.25.
                float colorChangeRange = (float) Math.abs(verticalOffset) / (float) appBarLayout.getTotalScrollRange();
                topRootLl.setAlpha(1 - colorChangeRange);
                // The title bar reaches only half of the fraction while scrolling and jumps to
                // full opacity once the header is fully collapsed.
                if (colorChangeRange != 1) {
                    detailTitleTv.setAlpha(colorChangeRange / 2);
                } else {
                    detailTitleTv.setAlpha(1);
                }
            }
        });
        matchLibDetailVM.seasonListResult.observe(this, new Observer<LiveDataResult<List<MatchLibSeason>>>() {
            @Override
            public void onChanged(LiveDataResult<List<MatchLibSeason>> result) {
                // Both loading indicators are hidden on every result, success or failure.
                hideDialogLoading();
                hidePageLoading();
                if (result.isSuccessed()) {
                    seasonList.clear();
                    seasonList.addAll(result.getData());
                    if (seasonList.isEmpty()) {
                        showPageEmpty("");
                        return;
                    }
                    // Keeps the requested season if the list contains it; null entries are
                    // skipped.
                    boolean same = false;
                    for (MatchLibSeason season : seasonList) {
                        if (season != null) {
                            if (TextUtils.equals(seasonId, season.getSeasonId())) {
                                selectSeason = season;
                                seasonId = selectSeason.getSeasonId();
                                titleSeasonNameTv.setText(season.getSeasonName());
                                same = true;
                                break;
                            }
                        }
                    }
                    // If the requested season is absent or empty, the first season is used. For
                    // example, seasonId "" with seasons [A, B] selects A and sets seasonId to A's
                    // id.
                    if (!same) {
                        selectSeason = seasonList.get(0);
                        seasonId = selectSeason.getSeasonId();
                        titleSeasonNameTv.setText(selectSeason.getSeasonName());
                    }
                    // The pager is built only after seasonId is settled, because several fragments
                    // take it as an argument.
                    initViewPager();
                } else {
                    showPageError(result.getErrorMsg());
                }
            }
        });
        matchLibDetailVM.leagueInfoResult.observe(this, new Observer<LiveDataResult<LeagueInfo>>() {
            @Override
            public void onChanged(LiveDataResult<LeagueInfo> result) {
                hideDialogLoading();
                hidePageLoading();
                if (result.isSuccessed()) {
                    leagueInfo = result.getData();
                    setLeagueInfoView(leagueInfo);
                } else {
                    showPageError(result.getErrorMsg());
                }
            }
        });
        matchLibDetailVM.addLeagueAttentionResult.observe(this, new Observer<LiveDataResult<AttentionResultBean>>() {
            @Override
            public void onChanged(LiveDataResult<AttentionResultBean> result) {
                hideDialogLoading();
                hidePageLoading();
                if (result.isSuccessed()) {
                    AttentionResultBean bean = result.getData();
                    // A success with no data body changes nothing and shows no toast.
                    if (bean != null) {
                        if (leagueInfo != null) {
                            // The flag is updated locally rather than by reloading the league
                            // detail, so the next click sends the opposite request.
                            leagueInfo.setFollowFlag(1);
                            setFollowView(leagueInfo.getFollowFlag());
                        }
                        // The toast shows the current count against the limit returned by the
                        // server.
                        ToastUtils.show("添加热门成功（" + bean.getNum() + "/" + bean.getMaxNum() + ")");
                        // Observers of this channel are told that the follow set changed.
                        LiveEventBus.get("KEY_MATCH_LIB_LEAGUE_ATTENTION", LeagueAttentionEvent.class).post(new LeagueAttentionEvent());
                    }
                } else {
                    ToastUtils.show(result.getErrorMsg());
                }
            }
        });
        matchLibDetailVM.removeLeagueAttentionResult.observe(this, new Observer<LiveDataResult<AttentionResultBean>>() {
            @Override
            public void onChanged(LiveDataResult<AttentionResultBean> result) {
                hideDialogLoading();
                hidePageLoading();
                if (result.isSuccessed()) {
                    AttentionResultBean bean = result.getData();
                    if (bean != null) {
                        if (leagueInfo != null) {
                            // Mirror of the follow observer: the flag returns to 0 so the button
                            // shows the add state again.
                            leagueInfo.setFollowFlag(0);
                            setFollowView(leagueInfo.getFollowFlag());
                        }
                        ToastUtils.show("移出热门成功（" + bean.getNum() + "/" + bean.getMaxNum() + ")");
                        LiveEventBus.get("KEY_MATCH_LIB_LEAGUE_ATTENTION", LeagueAttentionEvent.class).post(new LeagueAttentionEvent());
                    }
                } else {
                    ToastUtils.show(result.getErrorMsg());
                }
            }
        });
        LiveEventBus.get("KEY_ToMatchList_Tab", TabTypeIndex.class).observe(this, new Observer<TabTypeIndex>() {
            @Override
            public void onChanged(TabTypeIndex tabTypeIndex) {
                // originSource 1 or 2 switches to page 1, which is the schedule tab in both tab
                // layouts.
                if (tabTypeIndex.originSource == 1 || tabTypeIndex.originSource == 2) {
                    containerVp.setCurrentItem(1);
                }
            }
        });
    }

    @Override
    public PlaceholderView getPlaceholderView() {
        return placeholderView;
    }

    private void initViewPager() {
        // Titles and fragments are appended in pairs so that tab positions line up with pages.
        List<String> tabTitleList = new ArrayList<>();
        List<Fragment> fragmentList = new ArrayList<>();

        // sportType 1 builds six pages and sportType 2 builds four. The schedule page is second in
        // both, which the event-bus observer relies on.
        if (sportType == 1) {
            tabTitleList.add("概况");
            fragmentList.add(MatchLibInfoFootballFragmentNew.newInstance(seasonId));
            tabTitleList.add("赛程");
            fragmentList.add(MatchLibScheduleFragment.newInstance(leagueId, sportType));
            tabTitleList.add("积分");
            fragmentList.add(MatchLibIntegralFragmentNew.newInstance(sportType));
            tabTitleList.add("数据");
            fragmentList.add(MatchLibDataFragment.newInstance(sportType));
            tabTitleList.add("最佳");
            fragmentList.add(MatchLibFootballBestFragment.newInstance(sportType));
            tabTitleList.add("资料");
            fragmentList.add(MatchLibRankFragment.newInstance(sportType));
        } else if (sportType == 2) {
            tabTitleList.add("概况");
            fragmentList.add(MatchLibInfoBasketballNewFragment.newInstance(seasonId));
            tabTitleList.add("赛程");
            fragmentList.add(MatchLibScheduleFragment.newInstance(leagueId, sportType));
            tabTitleList.add("排名");
            fragmentList.add(MatchLibBasketRankingFragment.newInstance(seasonId));
            tabTitleList.add("最佳");
            fragmentList.add(MatchLibBasketballBestFragment.newInstance(sportType));
        }
        // The pairs are appended together, but this check still stops the pager from being wired
        // if the two lists ever differ in length.
        if (tabTitleList.size() != fragmentList.size()) {
            return;
        }
        containerVp.setAdapter(new CommonFragmentStateAdapter(getSupportFragmentManager(), fragmentList));
        // Keeps every page alive, so switching tabs does not recreate fragments or reload their
        // data.
        containerVp.setOffscreenPageLimit(fragmentList.size());
        tabLayout.setViewPager(containerVp, tabTitleList);
        // Runs after the adapter is set, so the requested starting tab can be shown; an index past
        // the page count is clamped by ViewPager.
        containerVp.setCurrentItem(tabIndex);
    }

    private void setLeagueInfoView(LeagueInfo info) {
        if (info == null) {
            return;
        }
        // The same logo goes to the expanded header and to the collapsed title bar.
        GlideImageLoader2.loadImage(MatchLibDetailActivity.this, info.getLogoUrl(), iconIv);
        GlideImageLoader2.loadImage(MatchLibDetailActivity.this, info.getLogoUrl(), titleIconIv);
        setFollowView(info.getFollowFlag());
        // Saves the league name with a fixed suffix under a preference key for readers elsewhere
        // in the app.
        PreferenceUtils.putString("ZI_LIAO_KU_FOOTBALL_MATCH_NAME", info.getCnName() + "规则");

        nameCnTv.setText(info.getCnName());
        titleLeagueNameTv.setText(info.getCnName());
        nameEnTv.setText(info.getEnName());
        // Each count replaces its placeholder only when the server sent a non-empty value.
        if (!TextUtils.isEmpty(info.getTeamNum())) {
            teamNumTv.setText("球队" + info.getTeamNum());
        }
        if (!TextUtils.isEmpty(info.getPlayerNum())) {
            playerNumTv.setText("球员" + info.getPlayerNum());
        }
        if (sportType == 1) {
            if (!TextUtils.isEmpty(info.getPlayerValue())) {
                worthTv.setText("身价" + info.getPlayerValue() + "欧元");
            }
        } else {
            if (!TextUtils.isEmpty(info.getForeignNum())) {
                worthTv.setText("外援" + info.getForeignNum() + "人");
            }
        }
        // Pads the header by the status-bar height, because changeStatusBarColor makes the bar
        // transparent and lets content draw underneath it.
        clAppBar.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0);
        changeStatusBarColor();
        info.getLeagueColor();
    }


    private void changeStatusBarColor() {
        // Replaces the theme-based setup from initImmersionBar once league data is shown: dark
        // status-bar icons and no system-window fitting.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .fitsSystemWindows(false)
                .statusBarColor(R.color.transparent)
                .navigationBarColor(R.color.transparent)
                .init();
    }

    /**
     * Flag 1 shows the remove state, flag 2 shows a non-clickable added state, and every other
     * value shows the add state.
     */
    private void setFollowView(int follow) {
        if (follow == 1) {
            followLayout.setClickable(true);
            followLayout.setBackground(getDrawable(R.drawable.corner_stroke_gray));
            followTextTv.setText("- 移除");
            followTextTv.setTextColor(Color.parseColor("#80ffffff"));
            followIconIv.setVisibility(View.INVISIBLE);
        } else if (follow == 2) {
            followLayout.setClickable(false);
            followLayout.setBackground(getDrawable(R.drawable.corner_stroke_gray));
            followTextTv.setText("已添加");
            followTextTv.setTextColor(Color.parseColor("#80ffffff"));
            followIconIv.setVisibility(View.INVISIBLE);
        } else {
            followLayout.setClickable(true);
            followLayout.setBackground(getDrawable(R.drawable.corner_stroke_white_4));
            followTextTv.setText("添加");
            followTextTv.setTextColor(Color.parseColor("#ffffff"));
            followIconIv.setVisibility(View.VISIBLE);
        }
    }

    private void setStatusColor(int color) {
        if (SkinManager.getInstance().isNightMode()) {
            ImmersionBar.with(this).statusBarDarkFont(false).fitsSystemWindows(true).statusBarColorInt(color).navigationBarColor(R.color.color_181920).autoDarkModeEnable(true).init();
        } else {
            ImmersionBar.with(this).statusBarDarkFont(false).fitsSystemWindows(true).statusBarColorInt(color).navigationBarColor(R.color.white).autoDarkModeEnable(true).init();
        }
    }

    private void showDateSelectDialog(List<MatchLibSeason> seasonList) {
        // Same guard as the click handler, so direct callers get it too.
        if (seasonList == null || seasonList.isEmpty()) {
            return;
        }
        new SeasonSelectDialog()
                .setSeasonList(seasonList)
                .setSelectSeason(selectSeason)
                .setOnSeasonSelectListener(season -> {
                    // Selecting a season stores it and posts it on the season-select channel. The
                    // pager is not rebuilt, so the new season reaches the pages only through
                    // observers of that channel.
                    if (season == null) {
                        return;
                    }
                    selectSeason = season;
                    seasonId = season.getSeasonId();
                    titleSeasonNameTv.setText(season.getSeasonName());
                    LiveEventBus.get("KEY_MATCH_LIB_SEASON_SELECT", MatchLibSeason.class).post(season);
                })
                .showDialog(getSupportFragmentManager());
    }

    /**
     * Starts the page from plain extras, which getIntentData reads when no "params" extra is
     * present; no tab index is passed, so the first tab opens.
     */
    public static void launch(Activity activity, String seasonId, String leagueId, int sportType) {
        Intent intent = new Intent(activity, MatchLibDetailActivity.class);
        intent.putExtra("MATCH_SEASON_ID", seasonId);
        intent.putExtra("MATCH_LIB_LEAGUE_ID", leagueId);
        intent.putExtra("MATCH_LIB_SPORT_TYPE", sportType);
        activity.startActivity(intent);
    }

    /**
     * Returns the settled season id once the season list has loaded, and the requested id before
     * that.
     */
    public String getSeasonId() {
        return seasonId;
    }

    /**
     * Returns the Chinese league name as currently displayed: the layout text before the detail
     * loads, and "" if the views are not bound yet.
     */
    public String getNameCnTvText() {
        if (nameCnTv != null) {
            return nameCnTv.getText().toString();
        }
        return "";
    }
}
