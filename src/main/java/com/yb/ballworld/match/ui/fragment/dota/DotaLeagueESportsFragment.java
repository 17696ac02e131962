/*
 * Standings tab that requests the league table for the fragment's MatchInfo through
 * MatchIntegralVM, passing leagueType as the game. It fills a MatchIntegralAdapter that is built
 * with the isCsgo flag, so a subclass changes the game by overriding those two hooks. Loading and
 * retry go through initData, refresh goes through onRefreshData, and every result or error comes
 * back through the one observer on integralResult.
 */
package com.yb.ballworld.match.ui.fragment.dota;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnevio.sports.ErrorMessageUtils;
import com.yb.ballworld.common.livedata.LiveDataObserver;
import com.yb.ballworld.match.model.MatchIntegral;
import com.yb.ballworld.match.ui.adapter.MatchIntegralAdapter;
import com.yb.ballworld.match.ui.fragment.BaseMatchESportsFragment;
import com.yb.ballworld.match.vm.MatchIntegralVM;

import java.util.List;

/**
 * DOTA2 比赛详情的积分页（路由 /E_MATCH/DOTA_LEAGUE_FRAGMENT，比赛在参数 MATCH_INFO）：比赛所在联赛的
 * 积分榜，第五列是小分。CS 的积分页（CsgoLeagueESportsFragment）只换游戏与第五列。
 */
@Route(path = "/E_MATCH/DOTA_LEAGUE_FRAGMENT")
public class DotaLeagueESportsFragment extends BaseMatchESportsFragment {
    private MatchIntegralVM integralVM;
    private MatchIntegralAdapter rcvAdapter;

    /** 第五列是否为回合差（CS），否则为小分 */
    protected boolean isCsgo() {
        return false;
    }

    /** 积分榜请求的游戏类型 */
    protected String leagueType() {
        return "ES_League_Type_Dota";
    }

    @Override
    protected void initView() {
        super.initView();
        // isCsgo is read only here, when the adapter is built, so changing its return value later
        // does not change the columns.
        rcvAdapter = new MatchIntegralAdapter(getContext(), isCsgo());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(rcvAdapter);
    }

    @Override
    protected void initVM() {
        integralVM = getViewModel(MatchIntegralVM.class);
    }

    @Override
    protected void initData() {
        showPageLoading();
        onRefreshData();
    }

    @Override
    protected void setListener() {
        getPlaceholderView().setPageErrorRetryListener(retryView -> initData());
    }

    @Override
    protected void bindVM() {
        integralVM.integralResult.observe(this, new LiveDataObserver<List<MatchIntegral>>() {
            @Override
            public void onFailed(int code, @Nullable String msg) {
                stopRefresh();
                showPageError(ErrorMessageUtils.getMessage(msg));
            }

            @Override
            public void onSuccess(List<MatchIntegral> datas) {
                hidePageLoading();
                stopRefresh();
                // The adapter's own list is cleared and refilled in place, which is why the
                // notifyDataSetChanged call below is needed to redraw the rows.
                rcvAdapter.getData().clear();
                // A null result leaves the list empty, and that leads to the empty page.
                if (datas != null) {
                    rcvAdapter.getData().addAll(datas);
                }
                rcvAdapter.notifyDataSetChanged();
                if (rcvAdapter.getData().isEmpty()) {
                    showPageEmpty();
                }
            }
        });
    }

    @Override
    protected void onRefreshData() {
        // leagueType is called again on every request, so a subclass's type is also used for
        // refreshes.
        integralVM.getIntegral(getMatchInfo(), leagueType());
    }
}
