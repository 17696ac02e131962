/*
 * Lists esports matches for one selected game at a time. selected indexes both GAME_TABS and
 * GAME_CODES; selectGame updates it and the tab highlight. initData, tab taps and pull-to-refresh
 * load the list for GAME_CODES[selected] through MatchListVM. Results go through onMatches into
 * MatchListRcvAdapter, which shows either the list or the empty page. Star taps call
 * CommonMatchVM, and its results flip hasFollow on the matching row through changeFollow.
 */
package com.yb.ballworld.match.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnevio.sports.ActivityHelper;
import com.belnevio.sports.ErrorMsgUtils;
import com.belnevio.sports.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yb.ballworld.baselib.data.MatchEnum;
import com.yb.ballworld.baselib.data.MatchItem;
import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView;
import com.yb.ballworld.common.livedata.LiveDataObserver;
import com.yb.ballworld.common.vm.CommonMatchVM;
import com.yb.ballworld.match.R;
import com.yb.ballworld.match.base.BaseESportsFragment;
import com.yb.ballworld.match.model.MatchStatus;
import com.yb.ballworld.match.ui.adapter.MatchListRcvAdapter;
import com.yb.ballworld.match.vm.MatchListVM;

import java.util.ArrayList;
import java.util.List;

/**
 * 比分首页的「电竞」标签：按游戏（全部、英雄联盟、DOTA2、CS:GO、王者荣耀）列出电竞比赛，
 * 下拉刷新（MatchListVM 取数，MatchListRcvAdapter 显示）；点一场比赛按它的游戏打开对应的详情页，点星标关注或取消。
 */
public class MatchHomeESportsFragment extends BaseESportsFragment {

    /** 游戏切换的 id 与对应的 MatchEnum（0 为全部） */
    private static final int[] GAME_TABS = {R.id.tv_esports_all, R.id.tv_esports_lol, R.id.tv_esports_dota, R.id.tv_esports_cs, R.id.tv_esports_kog};
    /**
     * Must stay index-aligned with GAME_TABS. Index 0 sends code 0 for all games; for example,
     * tapping the third tab sends MatchEnum.DOTA.code.
     */
    private static final int[] GAME_CODES = {0, MatchEnum.LOL.code, MatchEnum.DOTA.code, MatchEnum.CS.code, MatchEnum.KOG.code};

    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private PlaceholderView placeholderView;
    private MatchListRcvAdapter adapter;
    /**
     * Index into both GAME_TABS and GAME_CODES, starting at 0.
     */
    private int selected;

    private MatchListVM matchListVM;
    private CommonMatchVM commonMatchVM;

    @Override
    protected int getLayoutId() {
        return R.layout.match_fragment_home_esports;
    }

    @Override
    protected void initVM() {
        matchListVM = getViewModel(MatchListVM.class);
        commonMatchVM = getViewModel(CommonMatchVM.class);
    }

    @Override
    protected void initView() {
        refreshLayout = findView(R.id.srl_refresh);
        recyclerView = findView(R.id.rcv_recycler);
        placeholderView = findView(R.id.pv_placeholder);
        // Only pull-to-refresh is used, and the list is not paged.
        refreshLayout.setEnableLoadMore(false);
        adapter = new MatchListRcvAdapter(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // Highlights the all tab without loading; loading comes from initData or a tab tap.
        selectGame(0);
    }

    @Override
    protected void setListener() {
        for (int i = 0; i < GAME_TABS.length; i++) {
            final int index = i;
            // Each tap selects its tab and reloads with the non-refresh flag, even when that tab
            // was already selected.
            findView(GAME_TABS[i]).setOnClickListener(v -> {
                selectGame(index);
                showPageLoading();
                // selectGame has just set selected, so this reads the code of the tapped tab.
                matchListVM.loadMatchList(GAME_CODES[selected], false);
            });
        }
        refreshLayout.setOnRefreshListener(layout -> onRefreshData());
        placeholderView.setPageErrorRetryListener(v -> initData());
        adapter.setOnItemClickListener((a, view, position) -> {
            // openMatchDetail itself ignores rapid repeat taps
            if (position < 0 || position >= adapter.getData().size()) {
                // A stale position returns here, for example a tap that arrives after setNewData
                // has shortened the list.
                return;
            }
            MatchItem match = adapter.getItem(position);
            // The last argument is true only when the match status equals
            // MatchStatus.MATCHING.code.
            ActivityHelper.openMatchDetail(getContext(), match.getMatchType(), match.getMatchId(), "", match.getStatus() == MatchStatus.MATCHING.code);
        });
        adapter.setOnItemChildClickListener((a, view, position) -> {
            MatchItem match = adapter.getItem(position);
            // Only the star view reacts, and a null item from getItem is skipped.
            if (view.getId() == R.id.hisfrStarIv && match != null) {
                // hasFollow 0 means not followed, so the tap adds the match; any other value
                // cancels.
                if (match.getHasFollow() == 0) {
                    commonMatchVM.addCollection(match.getMatchType(), match.getMatchId());
                } else {
                    commonMatchVM.cancelCollection(match.getMatchType(), match.getMatchId());
                }
            }
        });
    }

    @Override
    protected void bindVM() {
        matchListVM.matchListResult.observe(this, new LiveDataObserver<List<MatchItem>>() {
            @Override
            public void onSuccess(List<MatchItem> matches) {
                onMatches(matches);
            }

            @Override
            public void onFailed(int code, @Nullable String msg) {
                // Refresh is stopped on failure as well, so the refresh indicator does not stay
                // open.
                stopRefresh();
                // 下拉刷新失败时列表还在，只提示；首次加载失败显示错误页
                if (Boolean.TRUE.equals(getTag()) && !adapter.getData().isEmpty()) {
                    ToastUtils.showToast(ErrorMsgUtils.getErrorMsg(msg));
                } else {
                    showPageError(ErrorMsgUtils.getErrorMsg(msg));
                }
            }
        });
        commonMatchVM.addCollectionResult.observe(this, new LiveDataObserver<String>() {
            @Override
            public void onSuccess(String matchId) {
                // The result carries the matchId, and 1 marks that row as followed.
                changeFollow(matchId, 1);
            }

            @Override
            public void onFailed(int code, @Nullable String msg) {
                ToastUtils.showToast("收藏失败");
            }
        });
        commonMatchVM.cancelCollectionResult.observe(this, new LiveDataObserver<String>() {
            @Override
            public void onSuccess(String matchId) {
                changeFollow(matchId, 0);
            }

            @Override
            public void onFailed(int code, @Nullable String msg) {
                ToastUtils.showToast("取消失败");
            }
        });
    }

    /**
     * Updates only the first row whose matchId equals the given one and redraws just that row. An
     * empty id, or no matching row, changes nothing.
     */
    private void changeFollow(String matchId, int hasFollow) {
        List<MatchItem> rows = adapter.getData();
        for (int i = 0; i < rows.size(); i++) {
            if (!TextUtils.isEmpty(matchId) && matchId.equals(rows.get(i).getMatchId())) {
                rows.get(i).setHasFollow(hasFollow);
                adapter.notifyItemChanged(i);
                return;
            }
        }
    }

    @Override
    protected void initData() {
        showPageLoading();
        // A non-refresh load for the current game; onRefreshData sends the same request with true.
        matchListVM.loadMatchList(GAME_CODES[selected], false);
    }

    @Override
    protected void onRefreshData() {
        matchListVM.loadMatchList(GAME_CODES[selected], true);
    }

    private void onMatches(List<MatchItem> matches) {
        // A result can arrive after the fragment is detached, and it is dropped then instead of
        // touching views.
        if (!isAdded()) {
            return;
        }
        stopRefresh();
        // A null result becomes an empty list, so the empty check below still works.
        adapter.setNewData(matches == null ? new ArrayList<>() : matches);
        if (adapter.getData().isEmpty()) {
            showPageEmpty("暂无比赛");
        } else {
            hidePageLoading();
            placeholderView.hide();
        }
    }

    /**
     * Selects by index, not by id. For example, index 2 highlights tv_esports_dota and clears
     * every other tab.
     */
    private void selectGame(int index) {
        selected = index;
        for (int i = 0; i < GAME_TABS.length; i++) {
            findView(GAME_TABS[i]).setSelected(i == index);
        }
    }

    @Override
    public void stopRefresh() {
        // The view is null before initView has run, so the call is skipped then.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public PlaceholderView getPlaceholderView() {
        return placeholderView;
    }

    /** 比分首页标签提示用：电竞-当前游戏 */
    public String getTabText() {
        View tab = findView(GAME_TABS[selected]);
        // Falls back to the all label when the tab view is not a TextView.
        return "电竞-" + (tab instanceof TextView ? ((TextView) tab).getText() : "全部");
    }
}
