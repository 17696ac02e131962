/*
 * Shows football live stats and two switchable lists for one match. load sends three requests by
 * match id. The team comparison numbers fill three arc views and the comparison view. Key events
 * and text commentary are stored in separate lists, and showList hands whichever one the radio
 * group selects to a single adapter. The key-events response alone stops the pull-to-refresh and
 * hides the loading page, and only its failure can show the error page; the other two fail
 * silently.
 */
package com.yb.ballworld.score.ui.detail.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnevio.sports.ItemTypeProvider2;
import com.belnevio.sports.LiveEventItem;
import com.belnevio.sports.MatchContrastSoccerBean;
import com.yb.ballworld.baselib.api.data.MatchPhraseBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView;
import com.yb.ballworld.common.base.BaseRefreshFragment;
import com.yb.ballworld.common.livedata.LiveDataObserver;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.data.MatchItemBean;
import com.yb.ballworld.score.ui.detail.adapter.FootballMatchMsgAdapter;
import com.yb.ballworld.score.ui.detail.vm.FootballMatchOutsVM;
import com.yb.ballworld.score.ui.detail.widget.FootballMatchArcView;
import com.yb.ballworld.score.ui.detail.widget.FootballMatchContrastSoccerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 足球赛况：技术统计（控球、射门、射正三个圆弧，进攻/危险进攻/黄牌/红牌/角球对比），
 * 下面是“重要事件”（/soccer/match/events）与“文字直播”（/v8/queryMatchPhrase）两个列表，单选切换。
 * 下拉刷新重取三项数据。
 */
public class FootballMatchOutsFragment extends BaseRefreshFragment {
    private MatchItemBean matchItemBean;
    private FootballMatchOutsVM vm;
    private SmartRefreshLayout refreshLayout;
    private PlaceholderView placeholder;
    private FootballMatchContrastSoccerView contrastView;
    private FootballMatchArcView arcPossession;
    private FootballMatchArcView arcShots;
    private FootballMatchArcView arcShotsOn;
    private RadioGroup rgSwitch;
    private FootballMatchMsgAdapter adapter;
    /**
     * Both lists are kept after their responses arrive, so switching the radio group needs no new
     * request.
     */
    private final List<ItemTypeProvider2> events = new ArrayList<>();
    private final List<ItemTypeProvider2> phrases = new ArrayList<>();

    public static FootballMatchOutsFragment newInstance(MatchItemBean matchItemBean) {
        FootballMatchOutsFragment fragment = new FootballMatchOutsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", matchItemBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_football_match_outs;
    }

    @Override
    protected void getIntentData() {
        if (getArguments() != null) {
            matchItemBean = (MatchItemBean) getArguments().getSerializable("data");
        }
    }

    @Override
    protected void initVM() {
        vm = getViewModel(FootballMatchOutsVM.class);
    }

    @Override
    protected void initView() {
        refreshLayout = findView(R.id.smart_refresh_layout);
        placeholder = findView(R.id.placeholder);
        contrastView = findView(R.id.contrast_soccer);
        arcPossession = findView(R.id.arc_possession);
        arcShots = findView(R.id.arc_shots);
        arcShotsOn = findView(R.id.arc_shots_on);
        rgSwitch = findView(R.id.rg_outs_switch);
        RecyclerView rv = findView(R.id.rv_outs_msg);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        // The list does not scroll on its own, leaving scrolling to the page around it.
        rv.setNestedScrollingEnabled(false);
        // The status code and status go to the adapter at creation; without a match both are 0.
        int code = matchItemBean == null ? 0 : matchItemBean.getMatchStatusCode();
        int status = matchItemBean == null ? 0 : matchItemBean.getMatchStatus();
        adapter = new FootballMatchMsgAdapter(new ArrayList<>(), code, status);
        rv.setAdapter(adapter);
        initRefreshView();
        // Only pull-to-refresh is used; there is no paging.
        enableLoadMore(false);
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return refreshLayout;
    }

    @Override
    protected void onRefreshData() {
        load();
    }

    @Override
    protected void bindEvent() {
        placeholder.setPageErrorRetryListener(v -> {
            showPageLoading();
            load();
        });
        // Any change of selection redraws the list from the stored data.
        rgSwitch.setOnCheckedChangeListener((group, checkedId) -> showList());
        vm.getMatchContrastSoccer().observe(this, new LiveDataObserver<MatchContrastSoccerBean>() {
            @Override
            public void onSuccess(MatchContrastSoccerBean data) {
                // A null response leaves the arcs and the comparison view as they were.
                if (data == null) {
                    return;
                }
                arcPossession.setData(getString(R.string.detail_possession), data.getHostPossession(), data.getGuestPossession());
                arcShots.setData(getString(R.string.detail_shots), data.getHostShots(), data.getGuestShots());
                arcShotsOn.setData(getString(R.string.detail_shots_on), data.getHostShotsOnTarget(), data.getGuestShotsOnTarget());
                contrastView.setContrastSoccerBean(data.toContrastData());
            }

            @Override
            public void onFailed(int code, String errorMsg) {
            }
        });
        vm.getLiveEvent().observe(this, new LiveDataObserver<List<LiveEventItem>>() {
            @Override
            public void onSuccess(List<LiveEventItem> data) {
                // The indicators are stopped here because this response is treated as the main one
                // for the page.
                stopRefresh();
                hidePageLoading();
                events.clear();
                if (data != null) {
                    for (LiveEventItem item : data) {
                        // 重要事件一行一个（列表的事件行类型）
                        item.setItemType(3);
                        events.add(item);
                    }
                }
                showList();
            }

            @Override
            public void onFailed(int code, String errorMsg) {
                stopRefresh();
                hidePageLoading();
                // The error page appears only if neither list has anything. For example, a failed
                // refresh after a good load keeps the old lists, and commentary that has already
                // arrived also prevents it.
                if (events.isEmpty() && phrases.isEmpty()) {
                    showPageError(errorMsg);
                }
            }
        });
        vm.matchPhrase.observe(this, new LiveDataObserver<List<MatchPhraseBean>>() {
            @Override
            public void onSuccess(List<MatchPhraseBean> data) {
                // Replaces the stored commentary wholesale with the new response.
                phrases.clear();
                if (data != null) {
                    phrases.addAll(data);
                }
                showList();
            }

            @Override
            public void onFailed(int code, String errorMsg) {
            }
        });
    }

    /** 按单选显示重要事件或文字直播 */
    private void showList() {
        // Anything other than the text-live button, including no selection, shows key events.
        boolean keyEvents = rgSwitch.getCheckedRadioButtonId() != R.id.rb_text_live;
        // The adapter gets a copy because events and phrases are cleared and refilled on the next
        // response, and the adapter must not share them.
        adapter.setNewData(new ArrayList<>(keyEvents ? events : phrases));
    }

    @Override
    protected void initData() {
        showPageLoading();
        load();
    }

    private void load() {
        // Without a match no request is made; the loading page is hidden and the empty page is
        // shown instead.
        if (matchItemBean == null) {
            hidePageLoading();
            showPageEmpty();
            return;
        }
        int id = matchItemBean.getMatchId();
        vm.loadMatchContrastSoccer(id);
        vm.loadMatchEvent(id);
        vm.loadMatchPhrase(id);
    }

    @Override
    public PlaceholderView getPlaceholderView() {
        return placeholder;
    }

    @Override
    protected void processClick(View v) {
    }
}
