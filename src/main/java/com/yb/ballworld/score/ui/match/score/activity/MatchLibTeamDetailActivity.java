/*
 * Team page that loads base info and the season list for the team and sport ids taken from the
 * intent, then builds its season-scoped tabs once. initData fires both requests. The baseInfo
 * observer fills the header and follow state. The seasons observer selects the first season and
 * builds the pager. seasonId is shared state: tab fragments get it at creation, and after a season
 * change reloadTabs asks each fragment with a view to reload so it can pick up the new
 * getSeasonId.
 */
package com.yb.ballworld.score.ui.match.score.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnevio.sports.GlideImageLoader2;
import com.flyco.tablayout.SlidingTabLayout;
import com.yb.ballworld.baselib.api.data.MatchLibTeamBaseInfo;
import com.yb.ballworld.baselib.api.data.MatchLibTeamSeason;
import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView;
import com.yb.ballworld.common.base.BaseFragment;
import com.yb.ballworld.common.base.CommonFragmentStateAdapter;
import com.yb.ballworld.common.base.SystemBarActivity;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.ui.match.dialog.MatchLibTeamDetailInfoHistoryDialog;
import com.yb.ballworld.score.ui.match.dialog.TeamSeasonSelectDialog;
import com.yb.ballworld.score.ui.match.score.fragment.MatchLibTeamDetailDataFooterBallFragment;
import com.yb.ballworld.score.ui.match.score.fragment.MatchLibTeamDetailLineupBasketBallFragment;
import com.yb.ballworld.score.ui.match.score.fragment.MatchLibTeamDetailLineupFooterBallFragment;
import com.yb.ballworld.score.ui.match.score.fragment.MatchLibTeamDetailScheduleFragment;
import com.yb.ballworld.score.ui.match.score.presenter.MatchLibTeamDetailVM;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 资料库的球队页（路由 /SCORE/MatchLibDetailTeamActivity，参数 sportId、teamId）：页头是球队资料（队徽、名称、
 * 联赛与排名、城市、主场、主教练）与关注按钮，赛季（点开 TeamSeasonSelectDialog 换赛季，各标签页重载）与荣誉
 * （MatchLibTeamDetailInfoHistoryDialog）；下面按赛季的标签页：赛程、阵容，足球另有数据。
 * 标签页的 Fragment 共用这里的 MatchLibTeamDetailVM（getVm）与当前赛季（getSeasonId）。
 */
@Route(path = "/SCORE/MatchLibDetailTeamActivity")
public class MatchLibTeamDetailActivity extends SystemBarActivity {
    private MatchLibTeamDetailVM vm;
    private int teamId;
    /**
     * Stays 1 when the intent carries no sportId extra.
     */
    private int sportId = 1;
    /**
     * Empty until a season is selected. buildPager only runs after selectSeason, so tabs never
     * receive this empty value.
     */
    private String seasonId = "";
    /**
     * The selected season object, handed to the picker so it can mark the current choice.
     */
    private MatchLibTeamSeason season;
    private PlaceholderView placeholderView;
    private ViewPager viewPager;
    private SlidingTabLayout tabLayout;
    private ImageView logoIv;
    private TextView nameTv, enNameTv, leagueTv, infoTv, followTv, seasonTv, honorTv;
    /**
     * Guards buildPager so a second seasons response, for example after retry, does not build
     * another adapter.
     */
    private boolean pagerBuilt;

    @Override
    protected void getIntentData() {
        Serializable team = getIntent().getSerializableExtra("teamId");
        Serializable sport = getIntent().getSerializableExtra("sportId");
        // teamId can be any Number extra or a digit string; anything else gives 0. For example,
        // "123" gives 123 and "12a" gives 0.
        teamId = team instanceof Number ? ((Number) team).intValue() : parse(getIntent().getStringExtra("teamId"));
        // A Number or a digit String replaces the default. A String that is not all digits sets 0,
        // not the default 1.
        if (sport instanceof Number) {
            sportId = ((Number) sport).intValue();
        } else if (sport instanceof String) {
            sportId = parse((String) sport);
        }
    }

    private static int parse(String s) {
        // Only plain digit strings parse; null, empty, signed or mixed text returns 0. The isEmpty
        // check keeps parseInt from seeing an empty string, and a digit string too long for int
        // makes parseInt throw NumberFormatException.
        return s != null && TextUtils.isDigitsOnly(s) && !s.isEmpty() ? Integer.parseInt(s) : 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.score_activity_match_lib_team_detail;
    }

    @Override
    protected void initVM() {
        // Created per activity instance with this activity and its fragment manager. The transfer
        // screen builds its own instance the same way, so the two screens share no VM state.
        vm = new MatchLibTeamDetailVM(getApplication(), this, getSupportFragmentManager());
        vm.setOwner(this);
    }

    /**
     * Tab fragments reach the shared VM and the current season through this getter and
     * getSeasonId.
     */
    public MatchLibTeamDetailVM getVm() {
        return vm;
    }

    public String getSeasonId() {
        return seasonId;
    }

    @Override
    public PlaceholderView getPlaceholderView() {
        return placeholderView;
    }

    @Override
    protected void initView() {
        placeholderView = findView(R.id.pv_match_lib_placeholder);
        viewPager = findView(R.id.vp_match_lib_container);
        tabLayout = findView(R.id.stl_match_lib_tab_layout);
        logoIv = findView(R.id.iv_team_detail_logo);
        nameTv = findView(R.id.tv_team_detail_name);
        enNameTv = findView(R.id.tv_team_detail_en_name);
        leagueTv = findView(R.id.tv_team_detail_league);
        infoTv = findView(R.id.tv_team_detail_info);
        followTv = findView(R.id.tv_team_detail_follow);
        seasonTv = findView(R.id.tv_team_detail_season);
        honorTv = findView(R.id.tv_team_detail_honor);
        findView(R.id.iv_team_detail_back).setOnClickListener(v -> finish());
    }

    @Override
    protected void bindEvent() {
        setPageErrorRetryListener(v -> initData());
        // Does nothing until base info has loaded, because the follow flag lives on that object.
        followTv.setOnClickListener(v -> {
            MatchLibTeamBaseInfo info = vm.baseInfo.getData();
            if (info == null) {
                return;
            }
            // 关注/取关后按钮立即翻转（接口不回数据）
            if (info.getFollowFlag() == 1) {
                vm.unfollow(teamId, sportId);
                info.setFollowFlag(0);
            } else {
                vm.follow(teamId, sportId);
                info.setFollowFlag(1);
            }
            showFollow(info.getFollowFlag());
        });
        vm.baseInfo.observe(this, result -> {
            // Null data on success is handled like a failure.
            if (!result.isSuccessed() || result.getData() == null) {
                hidePageLoading();
                showPageError(result.getErrorMsg());
                return;
            }
            MatchLibTeamBaseInfo info = result.getData();
            GlideImageLoader2.loadImage(this, info.getLogoUrl(), logoIv);
            nameTv.setText(info.getCnName());
            enNameTv.setText(info.getEnName());
            // The league line appears only when a league name exists; for example, name "A" with
            // rank 3 gives "A  第3名".
            leagueTv.setText(TextUtils.isEmpty(info.getLeagueName()) ? "" : info.getLeagueName() + "  第" + info.getRank() + "名");
            // An empty city, venue or coach shows "--" through text().
            infoTv.setText("城市：" + text(info.getCity()) + "   主场：" + text(info.getVenue()) + "   主教练：" + text(info.getCoach()));
            showFollow(info.getFollowFlag());
            // The honors entry is hidden when the list is null or empty.
            honorTv.setVisibility(info.getHonors() == null || info.getHonors().isEmpty() ? View.GONE : View.VISIBLE);
        });
        honorTv.setOnClickListener(v -> new MatchLibTeamDetailInfoHistoryDialog(vm.baseInfo.getData().getHonors())
                .showDialog(getSupportFragmentManager()));
        seasonTv.setOnClickListener(v -> {
            // No picker until seasons have loaded with at least one entry.
            if (vm.seasons.getData() == null || vm.seasons.getData().isEmpty()) {
                return;
            }
            new TeamSeasonSelectDialog()
                    .setSeasonList(vm.seasons.getData())
                    .setSelectSeason(season)
                    .setOnSeasonSelectListener(picked -> {
                        // A null pick leaves the season and the tabs unchanged.
                        if (picked != null) {
                            selectSeason(picked);
                            // The fields are updated before the reload, so reloaded fragments see
                            // the new seasonId.
                            reloadTabs();
                        }
                    })
                    .showDialog(getSupportFragmentManager());
        });
        vm.seasons.observe(this, result -> {
            // This response ends the loading state that initData started.
            hidePageLoading();
            if (!result.isSuccessed()) {
                showPageError(result.getErrorMsg());
                return;
            }
            List<MatchLibTeamSeason> seasons = result.getData();
            if (seasons == null || seasons.isEmpty()) {
                showPageEmpty("");
                return;
            }
            // Every seasons response resets the selection to the first season in the list.
            selectSeason(seasons.get(0));
            // The pager is built only after seasonId is set, so each tab is created with a real
            // season id.
            buildPager();
        });
    }

    private void selectSeason(MatchLibTeamSeason picked) {
        season = picked;
        // seasonId comes from getSeasonIdArray; this is the value passed to fragments and returned
        // by getSeasonId.
        seasonId = picked.getSeasonIdArray();
        seasonTv.setText(picked.getWheelText());
    }

    /** 换了赛季：已建好的标签页按新赛季（getSeasonId）重新取数 */
    private void reloadTabs() {
        // Only BaseFragments whose view exists are told to reload; all others are skipped.
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            if (f instanceof BaseFragment && f.getView() != null) {
                ((BaseFragment) f).initDataExt();
            }
        }
    }

    /**
     * Shows "--" for null or empty text.
     */
    private static String text(String s) {
        return TextUtils.isEmpty(s) ? "--" : s;
    }

    /**
     * Flag 1 shows the followed text and the selected state; any other value shows the follow
     * prompt.
     */
    private void showFollow(int followFlag) {
        followTv.setText(followFlag == 1 ? "已关注" : "+ 关注");
        followTv.setSelected(followFlag == 1);
    }

    private void buildPager() {
        // Runs once only. Later seasons responses keep the existing tabs and change only the
        // selected season.
        if (pagerBuilt) {
            return;
        }
        pagerBuilt = true;
        List<String> titles = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();
        titles.add("赛程");
        fragments.add(MatchLibTeamDetailScheduleFragment.newInstance(teamId, seasonId, sportId));
        // Sport 2 gets schedule and lineup tabs; every other sport id gets schedule, lineup and
        // data, so there are two or three tabs.
        if (sportId == 2) {
            titles.add("阵容");
            fragments.add(MatchLibTeamDetailLineupBasketBallFragment.newInstance(teamId, seasonId, sportId));
        } else {
            titles.add("阵容");
            fragments.add(MatchLibTeamDetailLineupFooterBallFragment.newInstance(teamId, seasonId, sportId));
            titles.add("数据");
            fragments.add(MatchLibTeamDetailDataFooterBallFragment.newInstance(teamId, seasonId, sportId));
        }
        viewPager.setAdapter(new CommonFragmentStateAdapter(getSupportFragmentManager(), fragments, titles));
        // The limit equals the tab count, so every tab is kept once created and stays reachable by
        // reloadTabs.
        viewPager.setOffscreenPageLimit(fragments.size());
        tabLayout.setViewPager(viewPager, titles);
    }

    @Override
    protected void initData() {
        // Both requests go out together. The seasons observer normally ends loading, while a base
        // info failure also ends it and shows the error page.
        showPageLoading();
        vm.getBaweInfo(teamId, sportId);
        vm.getSeasonList(teamId, sportId);
    }

    @Override
    protected void processClick(View v) {
    }
}
