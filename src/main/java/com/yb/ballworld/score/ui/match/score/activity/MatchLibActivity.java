/*
 * Library browser that keeps a selected sport index and region index and sends both to MatchLibVM
 * whenever either changes. Sports sit in a horizontal RecyclerView, regions in a ListView, and
 * per-country groups in a vertical RecyclerView whose rows hold inflated league views. Every
 * reload goes through loadGroups, which shows the loading state. The libGroupData observer hides
 * that state, then fills the list or shows the error or empty page. Followed leagues arrive
 * separately through myHotMatchData and are rebuilt into a fixed LinearLayout.
 */
package com.yb.ballworld.score.ui.match.score.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnevio.sports.ImageLoader;
import com.belnevio.sports.MatchDetailNavigator;
import com.belnevio.sports.MatchLibDetailParams;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yb.ballworld.baselib.api.MatchLibSubTabAdapter;
import com.yb.ballworld.baselib.api.MatchLibTabAdapter;
import com.yb.ballworld.baselib.api.MatchLibVM;
import com.yb.ballworld.baselib.widget.drag.MatchLib;
import com.yb.ballworld.baselib.widget.drag.MatchLibGroup;
import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView;
import com.yb.ballworld.common.base.SystemBarActivity;
import com.yb.ballworld.common.widget.CommonTitleBar;
import com.yb.ballworld.score.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 资料库首页（/SCORE/MatchLibActivity）：上方运动（足球/篮球），左侧地区（国际、欧洲、亚洲……），
 * 右侧按国家分组的赛事；上方一行是已关注的赛事。点一个赛事进入联赛资料页（MatchLibDetailActivity）。
 */
@Route(path = "/SCORE/MatchLibActivity")
public class MatchLibActivity extends SystemBarActivity {
    /** 地区，与 MatchLibVM 请求时用的名称同序 */
    private static final List<String> REGIONS = Arrays.asList("国际", "欧洲", "亚洲", "南美洲", "北美洲", "非洲", "大洋洲");
    /**
     * sportIndex is a position in this list and is sent unchanged to getLibGroup, so reordering
     * entries changes which data is requested.
     */
    private static final List<String> SPORTS = Arrays.asList("足球", "篮球");

    private MatchLibVM vm;
    private CommonTitleBar titleBar;
    private PlaceholderView placeholderView;
    private MatchLibSubTabAdapter sportAdapter;
    private MatchLibTabAdapter regionAdapter;
    private GroupAdapter groupAdapter;
    private LinearLayout followedLl;
    /**
     * Both indexes are positions in SPORTS and REGIONS. The first screen shows sport 0 and region
     * 1 of REGIONS.
     */
    private int sportIndex = 0;
    private int regionIndex = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.score_activity_match_lib;
    }

    @Override
    protected void initVM() {
        vm = getViewModel(MatchLibVM.class);
    }

    @Override
    public CommonTitleBar getCommonTitleBar() {
        return titleBar;
    }

    @Override
    public PlaceholderView getPlaceholderView() {
        return placeholderView;
    }

    @Override
    protected void initView() {
        titleBar = findView(R.id.commonTitleBar);
        placeholderView = findView(R.id.pv_match_lib_placeholder);
        followedLl = findView(R.id.ll_match_lib_followed);

        RecyclerView sportRv = findView(R.id.rv_match_lib_sport);
        sportRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        sportAdapter = new MatchLibSubTabAdapter();
        List<MatchLibSubTabAdapter.SelectorBean> sports = new ArrayList<>();
        for (int i = 0; i < SPORTS.size(); i++) {
            // Only the entry at the current index starts out selected; the same pattern is used
            // for regions below.
            sports.add(new MatchLibSubTabAdapter.SelectorBean(SPORTS.get(i), i == sportIndex));
        }
        sportAdapter.setNewData(sports);
        sportRv.setAdapter(sportAdapter);

        ListView regionLv = findView(R.id.lv_match_lib_region);
        regionAdapter = new MatchLibTabAdapter();
        List<MatchLibSubTabAdapter.SelectorBean> regions = new ArrayList<>();
        for (int i = 0; i < REGIONS.size(); i++) {
            regions.add(new MatchLibSubTabAdapter.SelectorBean(REGIONS.get(i), i == regionIndex));
        }
        regionAdapter.setData(regions);
        regionLv.setAdapter(regionAdapter);
        // A region tap stores the position, moves the highlight and reloads with the current
        // sport.
        regionLv.setOnItemClickListener((parent, view, position, id) -> {
            regionIndex = position;
            regionAdapter.selected(position);
            loadGroups();
        });

        RecyclerView groupRv = findView(R.id.rv_match_lib_group);
        groupRv.setLayoutManager(new LinearLayoutManager(this));
        groupAdapter = new GroupAdapter();
        groupRv.setAdapter(groupAdapter);
    }

    @Override
    protected void bindEvent() {
        titleBar.setListener((v, action, extra) -> {
            // Action codes 1 and 2 close the screen; any other action is ignored.
            if (action == 1 || action == 2) {
                finish();
            }
        });
        // Retry from the error page repeats the request for the current sport and region.
        setPageErrorRetryListener(v -> loadGroups());
        sportAdapter.setOnItemClickListener((adapter, view, position) -> {
            sportIndex = position;
            sportAdapter.selected(position);
            loadGroups();
        });
        // Every group response ends the loading state first. On failure the list is emptied before
        // the error page appears, so groups from the previous selection are not left behind.
        vm.libGroupData.observe(this, result -> {
            hidePageLoading();
            if (!result.isSuccessed()) {
                groupAdapter.setNewData(new ArrayList<>());
                showPageError(result.getErrorMsg());
                return;
            }
            List<MatchLibGroup> groups = result.getData();
            groupAdapter.setNewData(groups);
            // A successful but empty result shows the empty page with the region message over the
            // cleared list.
            if (groups.isEmpty()) {
                showPageEmpty("该地区暂无赛事");
            }
        });
        vm.myHotMatchData.observe(this, result -> {
            // The row is cleared on every response, so a failed or null result leaves it empty
            // rather than stale.
            followedLl.removeAllViews();
            if (!result.isSuccessed() || result.getData() == null) {
                return;
            }
            for (MatchLib lib : result.getData()) {
                followedLl.addView(leagueView(followedLl, lib));
            }
        });
    }

    @Override
    protected void initData() {
        // Followed leagues and groups are requested independently, and neither waits for the
        // other.
        vm.getMyHotMatch();
        loadGroups();
    }

    /**
     * This is the single path for group reloads: show loading, then ask the VM with the current
     * indexes. The libGroupData observer ends the loading state.
     */
    private void loadGroups() {
        showPageLoading();
        vm.getLibGroup(sportIndex, regionIndex);
    }

    /** 一个赛事：图标 + 名称，点开联赛资料页 */
    private View leagueView(ViewGroup parent, MatchLib lib) {
        // Inflated with attachToRoot set to false, so each caller adds the view itself.
        View view = LayoutInflater.from(this).inflate(R.layout.score_item_match_lib_league, parent, false);
        ((TextView) view.findViewById(R.id.tv_league_name)).setText(lib.getName());
        ImageLoader.loadDefault(this, lib.getLogo(), (ImageView) view.findViewById(R.id.iv_league_logo));
        // A tap opens the league detail with the item's sport id, its tournament id converted to a
        // string, and its season id.
        view.setOnClickListener(v -> MatchDetailNavigator.navigateToMatchDetail(this,
                new MatchLibDetailParams(lib.getSportId(), String.valueOf(lib.getTournamentId()), lib.getSeasonId())));
        return view;
    }

    @Override
    protected void processClick(View v) {
    }

    /** 一个国家一行：国家名，下面是它的赛事 */
    private class GroupAdapter extends BaseQuickAdapter<MatchLibGroup, BaseViewHolder> {
        GroupAdapter() {
            super(R.layout.score_item_match_lib_country);
        }

        @Override
        protected void convert(BaseViewHolder helper, MatchLibGroup group, int position) {
            helper.setText(R.id.tv_country_name, group.countryName);
            LinearLayout leagues = helper.getView(R.id.ll_country_leagues);
            leagues.removeAllViews();
            if (group.getList() != null) {
                for (MatchLib lib : group.getList()) {
                    leagues.addView(leagueView(leagues, lib));
                }
            }
        }
    }
}
