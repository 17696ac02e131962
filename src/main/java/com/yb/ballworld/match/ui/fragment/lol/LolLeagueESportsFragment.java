/*
 * Shows the league standings for a League of Legends match, reusing the King of Glory view model,
 * adapter and KogLeague model. Lifecycle hooks from the base class set up the list and view model
 * and start loading. onRefreshData requests leagues with the "ES_League_Type_Lol" type key, and
 * the getLeagueResult observer fills the list or shows the error or empty page. The error retry
 * re-runs initData, so loading shows again.
 */
package com.yb.ballworld.match.ui.fragment.lol;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnevio.sports.ErrorMessageUtils;
import com.yb.ballworld.common.data.bean.MatchInfo;
import com.yb.ballworld.common.livedata.LiveDataObserver;
import com.yb.ballworld.match.R;
import com.yb.ballworld.match.model.kog.KogLeague;
import com.yb.ballworld.match.ui.adapter.kog.KogLeagueRcvAdapter;
import com.yb.ballworld.match.ui.fragment.BaseMatchESportsFragment;
import com.yb.ballworld.match.vm.kog.KogDetailVM;

import java.util.List;

@Route(path = "/E_MATCH/LOL_LEAGUE_FRAGMENT")
public class LolLeagueESportsFragment extends BaseMatchESportsFragment {
    private KogDetailVM kogDetailVM;
    private KogLeagueRcvAdapter rcvAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.match_layout_refresh_list;
    }

    @Override
    protected void initView() {
        super.initView();
        initRecyclerView();

    }

    private void initRecyclerView() {
        // The same league adapter as the King of Glory screen renders these rows, with no click
        // handling.
        rcvAdapter = new KogLeagueRcvAdapter(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(rcvAdapter);
    }

    @Override
    protected void initData() {
        // The loading page is cleared by onSuccess or replaced by the error page in onFailed.
        showPageLoading();
        onRefreshData();
    }

    @Override
    protected void initVM() {
        kogDetailVM = getViewModel(KogDetailVM.class);
    }

    public static LolLeagueESportsFragment newInstance(MatchInfo matchInfo) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("MATCH_INFO", matchInfo);
        LolLeagueESportsFragment fragment = new LolLeagueESportsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void setListener() {
        // A retry calls initData, so the loading page returns before the request repeats.
        getPlaceholderView().setPageErrorRetryListener(retryView -> initData());
    }

    @Override
    protected void bindVM() {
        kogDetailVM.getLeagueResult.observe(this, new LiveDataObserver<List<KogLeague>>() {
            @Override
            public void onFailed(int code, @Nullable String msg) {
                stopRefresh();
                // The code argument is ignored; only the message passes through ErrorMessageUtils.
                showPageError(ErrorMessageUtils.getMessage(msg));
            }

            @Override
            public void onSuccess(List<KogLeague> datas) {
                hidePageLoading();
                stopRefresh();
                if (datas != null && rcvAdapter != null) {
                    // Replaces the list contents in place. For example, 6 old leagues and 3 new
                    // ones leave 3 rows. A null or empty result shows the empty page.
                    rcvAdapter.getData().clear();
                    rcvAdapter.getData().addAll(datas);
                    rcvAdapter.notifyDataSetChanged();
                    if(rcvAdapter.getData().isEmpty()){
                        showPageEmpty();
                    }
                } else {
                    showPageEmpty();
                }
            }
        });
    }

    @Override
    protected void onRefreshData() {
        // Only this type key differs from the King of Glory league screen; the result comes back
        // through getLeagueResult.
        kogDetailVM.getLeagueByType(getMatchInfo(),"ES_League_Type_Lol");
    }
}
