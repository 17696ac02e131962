/*
 * Loads and lists the tips for one match, labeling each tip with the team it concerns. The match
 * id and the two team names come from the arguments. load shows the loading state and asks
 * MatchInfoVM for the tips; the tipsList result then fills the list, shows the empty page, or
 * shows an error whose retry calls load again.
 */
package com.yb.ballworld.score.ui.detail.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yb.ballworld.baselib.api.data.MatchTipsBean;
import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView;
import com.yb.ballworld.common.base.BaseFragment;
import com.yb.ballworld.common.livedata.LiveDataObserver;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.ui.detail.vm.MatchInfoVM;

import java.util.ArrayList;
import java.util.List;

/**
 * 情报页：这场比赛的情报（/v1/tips/list），每条标明是主队（1）、客队（2）还是两队（0）的情报。
 * 没有情报时空页，出错时可重试。
 */
public class MatchTipsFragment extends BaseFragment {
    private int matchId;
    private String hostName;
    private String guestName;
    private MatchInfoVM matchInfoVM;
    private PlaceholderView placeholder;
    /**
     * Created with an empty list, so the RecyclerView can be bound before any data arrives.
     */
    private final TipsAdapter adapter = new TipsAdapter();

    public static MatchTipsFragment newInstance(int matchId, String hostName, String guestName) {
        MatchTipsFragment fragment = new MatchTipsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("matchId", matchId);
        bundle.putString("hostName", hostName);
        bundle.putString("guestName", guestName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_match_tips;
    }

    @Override
    protected void getIntentData() {
        Bundle args = getArguments();
        if (args != null) {
            // Without arguments, matchId stays 0 and both names stay null; with arguments, missing
            // names become empty strings.
            matchId = args.getInt("matchId");
            hostName = args.getString("hostName", "");
            guestName = args.getString("guestName", "");
        }
    }

    @Override
    protected void initVM() {
        matchInfoVM = getViewModel(MatchInfoVM.class);
    }

    @Override
    protected void initView() {
        placeholder = findView(R.id.placeholder);
        RecyclerView rv = findView(R.id.rv_match_tips);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(adapter);
    }

    @Override
    protected void bindEvent() {
        placeholder.setPageErrorRetryListener(v -> load());
        matchInfoVM.tipsList.observe(this, new LiveDataObserver<List<MatchTipsBean>>() {
            @Override
            public void onSuccess(List<MatchTipsBean> data) {
                hidePageLoading();
                // A null list is replaced by an empty one so the adapter never holds null; empty
                // data then switches to the empty page.
                adapter.setNewData(data == null ? new ArrayList<>() : data);
                if (data == null || data.isEmpty()) {
                    showPageEmpty();
                }
            }

            @Override
            public void onFailed(int code, String errorMsg) {
                hidePageLoading();
                // The error page shows the server message, and its retry listener, set above,
                // reloads.
                showPageError(errorMsg);
            }
        });
    }

    @Override
    protected void initData() {
        // The first load runs from initData; later loads come only from the error page's retry.
        load();
    }

    private void load() {
        showPageLoading();
        matchInfoVM.getMatchTipsList(matchId);
    }

    @Override
    public PlaceholderView getPlaceholderView() {
        return placeholder;
    }

    @Override
    protected void processClick(View v) {
    }

    private class TipsAdapter extends BaseQuickAdapter<MatchTipsBean, BaseViewHolder> {
        TipsAdapter() {
            super(R.layout.item_match_tips, new ArrayList<>());
        }

        @Override
        protected void convert(BaseViewHolder holder, MatchTipsBean item, int position) {
            // Team 1 is the host and 2 the guest; any other value, 0 included, shows both names,
            // such as "A / B".
            String team = item.getTeam() == 1 ? hostName : item.getTeam() == 2 ? guestName
                    : hostName + " / " + guestName;
            holder.setText(R.id.tv_tips_team, team);
            holder.setText(R.id.tv_tips_content, item.getContent());
        }
    }
}
