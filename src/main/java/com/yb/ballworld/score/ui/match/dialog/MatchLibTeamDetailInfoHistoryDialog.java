/*
 * Dialog listing a team's history honors in a vertical RecyclerView with the team logo above it.
 * Honors come from the constructor list when one is given, otherwise from the host
 * MatchLibTeamDetailActivity's view model. The logo always comes from that view model, so the
 * dialog must be shown from that activity with its base info loaded.
 */
package com.yb.ballworld.score.ui.match.dialog;

import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnevio.sports.GlideImageLoader2;
import com.yb.ballworld.baselib.api.data.HistoryHonor;
import com.yb.ballworld.common.base.BaseDialogFragment;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.ui.match.score.activity.MatchLibTeamDetailActivity;
import com.yb.ballworld.score.ui.match.score.adapter.MatchLibTeamDetailInfoHisteryDialogAdapter;

import java.util.ArrayList;
import java.util.List;

public class MatchLibTeamDetailInfoHistoryDialog extends BaseDialogFragment {
    RecyclerView rc_history;
    MatchLibTeamDetailInfoHisteryDialogAdapter adapter;
    List<HistoryHonor> historyHonors;

    public MatchLibTeamDetailInfoHistoryDialog() {
    }

    /**
     * Passing null here behaves like the no-argument constructor and triggers the view-model
     * fallback.
     */
    public MatchLibTeamDetailInfoHistoryDialog(List<HistoryHonor> historyHonors) {

        this.historyHonors = historyHonors;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.match_lib_team_detail_info_history;
    }

    @Override
    protected void initData() {
        // The adapter is created in initView, which therefore has to run before this call.
        adapter.setNewData(historyHonors != null ? historyHonors : ((MatchLibTeamDetailActivity) getActivity()).getVm().baseInfo.getData().getHonors());
    }

    @Override
    protected void initView() {
        adapter = new MatchLibTeamDetailInfoHisteryDialogAdapter(new ArrayList<>());

        rc_history = (RecyclerView) findView(R.id.rc_history);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rc_history.setLayoutManager(linearLayoutManager);
        rc_history.setAdapter(adapter);
        GlideImageLoader2.loadUrlNoPlaceholder(getContext(), ((MatchLibTeamDetailActivity) getActivity()).getVm().baseInfo.getData().getLogoUrl(), (ImageView) findView(R.id.tv_logo));
    }

    @Override
    protected void setListener() {

    }
}
