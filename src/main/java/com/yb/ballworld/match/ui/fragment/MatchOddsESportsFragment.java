/*
 * Odds tab. It asks MatchDetailVM for the odds of the fragment's MatchInfo and shows the rows in a
 * vertical list. The first load and every retry go through initData, which shows the loading page
 * before requesting; onRefreshData only sends the request. The single observer on oddsResult
 * settles every request, whether it succeeds or fails.
 */
package com.yb.ballworld.match.ui.fragment;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnevio.sports.ErrorMessageUtils;
import com.yb.ballworld.common.livedata.LiveDataObserver;
import com.yb.ballworld.match.model.MatchOddsItem;
import com.yb.ballworld.match.ui.adapter.MatchOddsRcvAdapter;
import com.yb.ballworld.match.vm.MatchDetailVM;

import java.util.List;

/**
 * 电竞比赛详情的指数页（路由 /E_MATCH/EMATCH_ODDS_FRAGMENT，比赛在参数 MATCH_INFO）：每家公司一行，
 * 主客胜的初盘与即时赔率及其升降。
 */
@Route(path = "/E_MATCH/EMATCH_ODDS_FRAGMENT")
public class MatchOddsESportsFragment extends BaseMatchESportsFragment {
    private MatchDetailVM detailVM;
    private MatchOddsRcvAdapter rcvAdapter;

    @Override
    protected void initView() {
        super.initView();
        rcvAdapter = new MatchOddsRcvAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(rcvAdapter);
    }

    @Override
    protected void initVM() {
        // onRefreshData uses detailVM, so this must have run before initData or any refresh.
        detailVM = getViewModel(MatchDetailVM.class);
    }

    @Override
    protected void initData() {
        showPageLoading();
        onRefreshData();
    }

    @Override
    protected void setListener() {
        // A retry reruns initData, which brings the loading page back before the new request.
        getPlaceholderView().setPageErrorRetryListener(retryView -> initData());
    }

    @Override
    protected void bindVM() {
        detailVM.oddsResult.observe(this, new LiveDataObserver<List<MatchOddsItem>>() {
            @Override
            public void onFailed(int code, @Nullable String msg) {
                stopRefresh();
                showPageError(ErrorMessageUtils.getMessage(msg));
            }

            @Override
            public void onSuccess(List<MatchOddsItem> datas) {
                hidePageLoading();
                stopRefresh();
                rcvAdapter.setNewData(datas);
                // The check reads the adapter's data after it is replaced, so an empty response
                // ends on the empty page.
                if (rcvAdapter.getData().isEmpty()) {
                    showPageEmpty();
                }
            }
        });
    }

    @Override
    protected void onRefreshData() {
        detailVM.getOdds(getMatchInfo());
    }
}
