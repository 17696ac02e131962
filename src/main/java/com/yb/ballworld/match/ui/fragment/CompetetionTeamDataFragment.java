/*
 * Shows a team's statistics for one league: a player header above a list of rows. leagueId and
 * sportId arrive through newInstance and are read in getIntentData. teamVM must be obtained in
 * initVM before initData sends two requests, one for team data and one for the tournament list.
 * Tournament results fill teamtournamentBeanList and matchNameList, and the header's selector uses
 * them to reload team data for a chosen tournament. The selector shows a loading dialog, which the
 * team-data observer hides on both success and failure.
 */
package com.yb.ballworld.match.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapternew.base.BaseQuickAdapter;
import com.belnevio.sports.ToastUtils;
import com.yb.ballworld.baselib.data.CompetetionDataBean;
import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView;
import com.yb.ballworld.common.livedata.LiveDataObserver;
import com.yb.ballworld.match.R;
import com.yb.ballworld.match.base.BaseRecyclerViewFragment;
import com.yb.ballworld.match.model.TeamtournamentBean;
import com.yb.ballworld.match.ui.adapter.CompetetionTeamDataFrgAdapter;
import com.yb.ballworld.match.vm.CompetitionTeamVM;
import com.yb.ballworld.match.widget.CompetetionTeamDataMemberHeadLayout;

import java.util.ArrayList;
import java.util.List;

public class CompetetionTeamDataFragment extends BaseRecyclerViewFragment {

    private CompetetionTeamDataFrgAdapter rcvAdapter;

    /**
     * These argument keys must match the ones getIntentData reads.
     */
    public static CompetetionTeamDataFragment newInstance(int leagueId, int sportId) {
        Bundle args = new Bundle();
        args.putInt("leagueId", leagueId);
        args.putInt("sportId", sportId);
        CompetetionTeamDataFragment fragment = new CompetetionTeamDataFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private CompetitionTeamVM teamVM;
    private int leagueId;
    private int sportId;
    /**
     * Filled in the same order as matchNameList, so a name's position also indexes its bean.
     */
    private List<TeamtournamentBean> teamtournamentBeanList;
    private List<String> matchNameList =new ArrayList<>();
    @Override
    protected BaseQuickAdapter getAdapter() {
        // Kept in rcvAdapter so the observer can call setNewData on the sport-specific adapter.
        return rcvAdapter = new CompetetionTeamDataFrgAdapter(sportId);
    }

    @Override
    protected void initView() {
        super.initView();
        // Pull-to-refresh is turned off; refreshData and loadMoreData have no body.
        enableRefresh(false);
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void getIntentData() {
        super.getIntentData();
        // Assumes arguments exist, which holds only when the fragment is created through
        // newInstance; otherwise getArguments() is null and this throws.
        leagueId = getArguments().getInt("leagueId");
        sportId = getArguments().getInt("sportId");
    }


    @Override
    protected void initData() {
        // Tournament -1 with selection 1 matches what the header selector sends when isSelected is
        // true and position is -1, so the first load equals that default selection.
        teamVM.getCompetetionTeamData(sportId, leagueId, -1,1);
        teamVM.getCompetetionTeamtournamentData(sportId, String.valueOf(leagueId));
    }

    @Override
    protected void onPageErrorRetry() {

    }

    @Override
    protected void loadMoreData() {

    }

    @Override
    protected void refreshData() {

    }

    @Override
    protected void observeEvent() {

    }

    /**
     * 添加头布局
     */
    private void addHeadView(CompetetionDataBean.DataType dataBean) {
        // The header is built only once; later results only replace the rows below it.
        if (adapter == null) return;
        if (adapter.getHeaderLayoutCount() > 0) return;

        View headView = LayoutInflater.from(getContext()).inflate(R.layout.item_competetion_data_member, null);
        CompetetionTeamDataMemberHeadLayout memberHeadLayout = headView.findViewById(R.id.ll_root);
        memberHeadLayout.setMatchNameList(matchNameList, sportId);
        // Without header data, the header gets null players.
        memberHeadLayout.setPlayerData(sportId, dataBean != null ? dataBean.players : null);

        // Returning false rejects the selection without a request; returning true means a new
        // team-data request has been sent.
        memberHeadLayout.getPlayerExt().setOnSelectListener((isSelected, position, scrollY) -> {
            // Rejects the selection when position is -1, isSelected is true and no tournament
            // names have loaded yet.
            if (position == -1) {
                if (isSelected && matchNameList.size() == 0) return false;
            }

            if (!isSelected) {
                if (matchNameList == null || matchNameList.isEmpty()) {
                    showToastMsgShort("暂无数据");
                    return false;
                }

                // position must index the bean list: with 3 beans, position 3 is rejected with a
                // toast.
                if (teamtournamentBeanList == null || teamtournamentBeanList.isEmpty() || teamtournamentBeanList.size() <= position) {
                    showToastMsgShort("暂无数据");
                    return false;
                }

                memberHeadLayout.setMatchNameList(matchNameList, sportId);
            }

            showDialogLoading();

            // Example: isSelected true with position -1 gives 1, and with position 2 gives 3;
            // isSelected false always gives -1.
            int currSelect = isSelected ? (position == -1 ? 1 : position + 1) : -1;

            // With isSelected true the tournament is -1. Otherwise it is the bean at position, or
            // bean 0 when position is -1; for example, position 1 sends
            // teamtournamentBeanList.get(1).tournamentId.
            teamVM.getCompetetionTeamData(sportId, leagueId,
                    isSelected ? -1 : teamtournamentBeanList.get(position == -1 ? 0 : position).tournamentId, currSelect);

            return true;
        });

        adapter.addHeaderView(headView);
    }

    @Override
    protected void bindVM() {
        super.bindVM();

        teamVM.competetionTeamDataResult.observe(this, new LiveDataObserver<CompetetionDataBean>() {
            @Override
            public void onSuccess(@Nullable CompetetionDataBean data) {
                // Closes the loading dialog opened by the header selector.
                hideDialogLoading();

                if (data == null) {
                    showPageEmpty();
                    return;
                }
                // addHeadView ignores later calls once a header exists, so only the first
                // successful result builds the header.
                addHeadView(data.getHeadViewData());
                rcvAdapter.setNewData(data.getRcvDataType(sportId));
            }

            @Override
            public void onFailed(int errCode, @Nullable String errMsg) {
                super.onFailed(errCode, errMsg);
                hideDialogLoading();

                // Before any header exists the whole page shows empty; after that the rows are
                // cleared and a toast appears, while the header stays.
                if (adapter.getHeaderLayoutCount() == 0) {
                    showPageEmpty("暂无数据");
                } else {
                    rcvAdapter.setNewData(null);
                    ToastUtils.showToast(getContext(), "暂无数据");
                }
            }
        });

        teamVM.getTeamTournamentDataResult.observe(this, new LiveDataObserver<List<TeamtournamentBean>>() {
            @Override
            public void onSuccess(List<TeamtournamentBean> data) {
                // The result is stored even when it is null; each tournament name is appended to
                // matchNameList in order.
                teamtournamentBeanList = data;
                if (data != null && data.size() > 0) {
                    for (TeamtournamentBean teamtournamentBean : data) {
                        matchNameList.add(teamtournamentBean.tournamentName);
                    }
                }
            }
        });
    }

    @Override
    protected void initVM() {
        // teamVM is used by initData, bindVM and the header callback; each of them throws if it
        // runs before this assignment.
        teamVM = getViewModel(CompetitionTeamVM.class);
    }

    @Nullable
    @Override
    public PlaceholderView getPlaceholderView() {
        return placeholderView;
    }

    @Override
    protected void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    protected void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
