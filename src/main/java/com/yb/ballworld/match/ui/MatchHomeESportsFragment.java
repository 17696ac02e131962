package com.yb.ballworld.match.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnevio.sports.ActivityHelper;
import com.belnevio.sports.ErrorInfo;
import com.belnevio.sports.ErrorMsgUtils;
import com.belnevio.sports.IoScheduler;
import com.belnevio.sports.MainThreadSchedulers;
import com.belnevio.sports.NetworkApi;
import com.belnevio.sports.RequestBuilder2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yb.ballworld.baselib.data.MatchEnum;
import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView;
import com.yb.ballworld.common.data.bean.MatchInfo;
import com.yb.ballworld.match.R;
import com.yb.ballworld.match.base.BaseESportsFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 比分首页的「电竞」标签：按游戏（全部、英雄联盟、DOTA2、CS:GO、王者荣耀）列出电竞比赛，
 * 下拉刷新；点一场比赛按它的游戏打开对应的详情页。
 */
public class MatchHomeESportsFragment extends BaseESportsFragment {

    /** 游戏切换的 id 与对应的 MatchEnum（0 为全部） */
    private static final int[] GAME_TABS = {R.id.tv_esports_all, R.id.tv_esports_lol, R.id.tv_esports_dota, R.id.tv_esports_cs, R.id.tv_esports_kog};
    private static final int[] GAME_CODES = {0, MatchEnum.LOL.code, MatchEnum.DOTA.code, MatchEnum.CS.code, MatchEnum.KOG.code};

    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private PlaceholderView placeholderView;
    private ESportsMatchAdapter adapter;
    private int selected;

    private final NetworkApi api = new NetworkApi();

    @Override
    protected int getLayoutId() {
        return R.layout.match_fragment_home_esports;
    }

    @Override
    protected void initView() {
        refreshLayout = findView(R.id.srl_refresh);
        recyclerView = findView(R.id.rcv_recycler);
        placeholderView = findView(R.id.pv_placeholder);
        refreshLayout.setEnableLoadMore(false);
        adapter = new ESportsMatchAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        selectGame(0);
    }

    @Override
    protected void setListener() {
        for (int i = 0; i < GAME_TABS.length; i++) {
            final int index = i;
            findView(GAME_TABS[i]).setOnClickListener(v -> {
                selectGame(index);
                showPageLoading();
                onRefreshData();
            });
        }
        refreshLayout.setOnRefreshListener(layout -> onRefreshData());
        placeholderView.setPageErrorRetryListener(v -> initData());
        adapter.setOnItemClickListener((a, view, position) -> {
            // openMatchDetail itself ignores rapid repeat taps
            if (position < 0 || position >= adapter.getData().size()) {
                return;
            }
            MatchInfo match = adapter.getItem(position);
            ActivityHelper.openMatchDetail(getContext(), sportId(match), match.getMatchId(), "", match.getStatus() == 2);
        });
    }

    @Override
    protected void initData() {
        showPageLoading();
        onRefreshData();
    }

    @Override
    protected void onRefreshData() {
        api.getApi(RequestBuilder2.get(NetworkApi.getBaseUrl() + "/dqiu-esport-score/data/api/v1/match/list"))
                .add("sportId", GAME_CODES[selected])
                .asList(MatchInfo.class)
                .subscribeOn(IoScheduler.io())
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(this::onMatches, (ErrorInfo error) -> {
                    stopRefresh();
                    showPageError(ErrorMsgUtils.getErrorMsg(error.getMessage()));
                });
    }

    private void onMatches(List<MatchInfo> matches) {
        if (!isAdded()) {
            return;
        }
        stopRefresh();
        adapter.setNewData(matches == null ? new ArrayList<>() : matches);
        if (adapter.getData().isEmpty()) {
            showPageEmpty("暂无比赛");
        } else {
            hidePageLoading();
            placeholderView.hide();
        }
    }

    private void selectGame(int index) {
        selected = index;
        for (int i = 0; i < GAME_TABS.length; i++) {
            findView(GAME_TABS[i]).setSelected(i == index);
        }
    }

    @Override
    public void stopRefresh() {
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
        return "电竞-" + (tab instanceof TextView ? ((TextView) tab).getText() : "全部");
    }

    /** 比赛所属游戏的 MatchEnum 编码 */
    private static int sportId(MatchInfo match) {
        String game = match.getGame() == null ? "" : match.getGame();
        switch (game) {
            case "lol":
                return MatchEnum.LOL.code;
            case "dota":
                return MatchEnum.DOTA.code;
            case "cs":
                return MatchEnum.CS.code;
            default:
                return MatchEnum.KOG.code;
        }
    }

    /** 一行一场比赛：联赛、开赛时间、双方与比分、状态 */
    private static final class ESportsMatchAdapter extends BaseQuickAdapter<MatchInfo, BaseViewHolder> {
        private final SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());

        ESportsMatchAdapter() {
            super(R.layout.match_item_esports_match, new ArrayList<>());
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, MatchInfo item, int position) {
            helper.setText(R.id.tv_item_league, item.getLeagueName());
            helper.setText(R.id.tv_item_time, format.format(item.getMatchTime()));
            helper.setText(R.id.tv_item_host, item.getHostTeamName());
            helper.setText(R.id.tv_item_guest, item.getGuestTeamName());
            helper.setText(R.id.tv_item_score, item.getStatus() == 1 ? "VS" : item.getHostTeamScore() + " : " + item.getGuestTeamScore());
            helper.setText(R.id.tv_item_status, (item.getStatus() == 1 ? "未开始" : item.getStatus() == 2 ? "进行中" : "已结束") + "  BO" + item.getBo());
        }
    }
}
